package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches one order action coroutine in the given scope, chosen by switching_field. The three
 * states are handed to the launched task.
 */
public final class OrderHistoryActions implements Function0 {
    public final d7.a0_2 scope;
    public final OrderHistoryItem order;
    public final MutableState cancelMessage;
    public final MutableState isActionLoading;
    public final MutableState isActionLoadingInlined;
    public final int switching_field;

    /**
     * This constructor always selects case 1. Its parameter order differs from the other
     * constructor's.
     */
    public OrderHistoryActions(d7.a0_2 scope, MutableState isActionLoading, OrderHistoryItem order, MutableState cancelMessage, MutableState isActionLoadingInlined) {
        this.switching_field = 1;
        this.scope = scope;
        this.isActionLoading = isActionLoading;
        this.order = order;
        this.cancelMessage = cancelMessage;
        this.isActionLoadingInlined = isActionLoadingInlined;
    }

    public OrderHistoryActions(d7.a0_2 scope, OrderHistoryItem order, MutableState isActionLoading, MutableState cancelMessage, MutableState isActionLoadingInlined, int switchingField) {
        this.switching_field = switchingField;
        this.scope = scope;
        this.order = order;
        this.isActionLoading = isActionLoading;
        this.cancelMessage = cancelMessage;
        this.isActionLoadingInlined = isActionLoadingInlined;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Flag 3 leaves the launch context and start mode at their defaults. Case 0 marks
                // the order as paid.
                d7.e0.m(this.scope, null, new MarkOrderPaidAction(this.order, this.isActionLoading, this.cancelMessage, this.isActionLoadingInlined, null), 3);
                return Unit.INSTANCE;
            case 1:
                d7.e0.m(this.scope, null, new androidx.room.e_2(this.isActionLoading, this.order, this.cancelMessage, this.isActionLoadingInlined, null, 1), 3);
                return Unit.INSTANCE;
            default:
                // Any value other than 0 or 1 cancels the order.
                d7.e0.m(this.scope, null, new CancelOrderAction(this.order, this.isActionLoading, this.cancelMessage, this.isActionLoadingInlined, null), 3);
                return Unit.INSTANCE;
        }
    }
}
