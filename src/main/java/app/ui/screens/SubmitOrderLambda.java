/*
 * Acts as a submit handler in one of two modes. Mode 0 first checks that five text states are
 * filled; if any is blank it shows a short toast, and otherwise it launches UpdateAddressAction
 * with the User and every state. Mode 1 launches SubmitCartItemsAction with a SnapshotStateList
 * and an Integer without checking anything. In both modes the launched coroutine does the work,
 * and invoke returns Unit before it finishes.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.vapestore.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitOrderLambda implements Function0 {
    public final int mode;
    public final Context context;
    /**
     * A MutableState in mode 0 and a SnapshotStateList in mode 1.
     */
    public final Object itemsState;
    public final MutableState nameState;
    public final MutableState addressState;
    public final MutableState phoneState;
    public final MutableState emailState;
    public final MutableState noteState;
    /**
     * The User in mode 0 and the Integer in mode 1.
     */
    public final Object payload;
    public final androidx.navigation.NavController navigator;
    public final MutableState couponState;
    public final MutableState shippingState;
    public final MutableState paymentState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final MutableState successState;
    public final CoroutineScope scope;

    /**
     * The twelfth MutableState is stored in itemsState, and the user goes into payload.
     */
    public SubmitOrderLambda(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, User user, CoroutineScope coroutineScope, androidx.navigation.NavController navController) {
        this.mode = 0;
        this.context = context;
        this.scope = coroutineScope;
        this.nameState = mutableState;
        this.addressState = mutableState2;
        this.phoneState = mutableState3;
        this.emailState = mutableState4;
        this.noteState = mutableState5;
        this.payload = user;
        this.navigator = navController;
        this.couponState = mutableState6;
        this.shippingState = mutableState7;
        this.paymentState = mutableState8;
        this.errorState = mutableState9;
        this.loadingState = mutableState10;
        this.successState = mutableState11;
        this.itemsState = mutableState12;
    }

    /**
     * The list goes into itemsState and the Integer into payload, and the eleven states are stored
     * in the order given.
     */
    public SubmitOrderLambda(CoroutineScope coroutineScope, Context context, SnapshotStateList snapshotStateList, Integer num, androidx.navigation.NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.itemsState = snapshotStateList;
        this.payload = num;
        this.navigator = navController;
        this.nameState = mutableState;
        this.addressState = mutableState2;
        this.phoneState = mutableState3;
        this.emailState = mutableState4;
        this.noteState = mutableState5;
        this.couponState = mutableState6;
        this.shippingState = mutableState7;
        this.paymentState = mutableState8;
        this.errorState = mutableState9;
        this.loadingState = mutableState10;
        this.successState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                User user = (User) this.payload;
                MutableState items = (MutableState) this.itemsState;
                // Each value is cast to String and checked with isBlank, which is true for empty
                // or whitespace-only text. The checks stop at the first blank one, so a name of
                // "abc" with an address of "  " fails on the address and launches nothing.
                if (StringsKt.isBlank((String) this.nameState.getValue()) || StringsKt.isBlank((String) this.addressState.getValue()) || StringsKt.isBlank((String) this.phoneState.getValue()) || StringsKt.isBlank((String) this.emailState.getValue()) || StringsKt.isBlank((String) this.noteState.getValue())) {
                    // Failing validation only shows a short toast; nothing is launched and no
                    // state is changed.
                    Toast.makeText(this.context, "Mohon lengkapi semua data", Toast.LENGTH_SHORT).show();
                } else {
                    // All five checked fields are non-blank here, so UpdateAddressAction receives
                    // the user, the context, the navigator and every state in its own argument
                    // order.
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateAddressAction(user, this.context, this.navigator, this.couponState, this.noteState, this.shippingState, this.paymentState, this.errorState, this.emailState, this.phoneState, this.loadingState, this.successState, items, this.nameState, this.addressState, null));
                }
                return Unit.INSTANCE;
            default:
                SnapshotStateList list = (SnapshotStateList) this.itemsState;
                Integer num = (Integer) this.payload;
                // This mode has no blank check, so the coroutine starts on every click with the
                // list, the Integer and all the states.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitCartItemsAction(this.context, list, num, this.navigator, this.nameState, this.addressState, this.phoneState, this.emailState, this.noteState, this.couponState, this.shippingState, this.paymentState, this.errorState, this.loadingState, this.successState, null));
                return Unit.INSTANCE;
        }
    }
}
