/*
 * Click action for an order that launches one coroutine in the given scope and returns at once.
 * The switching_field value selects whether MarkOrderPaidAction, androidx.room.e_2 or
 * CancelOrderAction is launched. Each receives the order and the same three MutableState objects.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderHistoryActions implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final OrderHistoryItem order;
    public final MutableState cancelMessage;
    public final MutableState isActionLoading;
    public final MutableState isActionLoadingInlined;
    /**
     * 0 picks MarkOrderPaidAction, 1 picks e_2, and any other value picks CancelOrderAction.
     */
    public final int switching_field;

    /**
     * This five-argument form fixes switching_field at 1 and takes isActionLoading before order.
     * The six-argument form takes order first and the case explicitly, so callers must match the
     * argument order of the form they use.
     */
    public OrderHistoryActions(kotlinx.coroutines.CoroutineScope scope, MutableState isActionLoading, OrderHistoryItem order, MutableState cancelMessage, MutableState isActionLoadingInlined) {
        this.switching_field = 1;
        this.scope = scope;
        this.isActionLoading = isActionLoading;
        this.order = order;
        this.cancelMessage = cancelMessage;
        this.isActionLoadingInlined = isActionLoadingInlined;
    }

    public OrderHistoryActions(kotlinx.coroutines.CoroutineScope scope, OrderHistoryItem order, MutableState isActionLoading, MutableState cancelMessage, MutableState isActionLoadingInlined, int switchingField) {
        this.switching_field = switchingField;
        this.scope = scope;
        this.order = order;
        this.isActionLoading = isActionLoading;
        this.cancelMessage = cancelMessage;
        this.isActionLoadingInlined = isActionLoadingInlined;
    }

    @Override
    public final Object invoke() {
        // Each launch uses EmptyCoroutineContext and CoroutineStart.DEFAULT, so the job runs in
        // the scope's own context and invoke does not wait for it.
        switch (this.switching_field) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkOrderPaidAction(this.order, this.isActionLoading, this.cancelMessage, this.isActionLoadingInlined, null));
                return Unit.INSTANCE;
            case 1:
                // Here isActionLoading comes before order, followed by two trailing arguments,
                // null and 1.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new androidx.room.e_2(this.isActionLoading, this.order, this.cancelMessage, this.isActionLoadingInlined, null, 1));
                return Unit.INSTANCE;
            // Reached for any value other than 0 and 1, such as 2.
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CancelOrderAction(this.order, this.isActionLoading, this.cancelMessage, this.isActionLoadingInlined, null));
                return Unit.INSTANCE;
        }
    }
}
