/*
 * Each click builds a CartActionLambda from the stored index, voucher and context and launches it
 * in the stored scope, with the default context and start.
 */
package app.ui.screens;

import android.content.Context;

import com.example.vapestore.network.VoucherItem;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches a coroutine for the given voucher.
 */
public final class VoucherClickAction implements Function0 {
    public final CoroutineScope scope;
    /**
     * Passed to CartActionLambda together with the voucher and the context.
     */
    public final int voucherIndex;
    public final VoucherItem voucher;
    public final Context context;

    public VoucherClickAction(CoroutineScope coroutineScope, int voucherIndex, VoucherItem voucherItem, Context context) {
        this.scope = coroutineScope;
        this.voucherIndex = voucherIndex;
        this.voucher = voucherItem;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        int idx = this.voucherIndex;
        VoucherItem voucher_param = this.voucher;
        // A new CartActionLambda is made per click, and the trailing 2 is the same constant on
        // every call.
        CartActionLambda motion = new CartActionLambda(idx, voucher_param, context, 2);
        // launch returns at once, so invoke neither waits for nor observes the job, and repeated
        // clicks start separate jobs.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, motion);
        return Unit.INSTANCE;
    }
}
