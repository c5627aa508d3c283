package app.ui.screens;

import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.OrderProductItem;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigation click handler. kind 0 opens the first item's product detail, kind 1 opens refund
 * review, and any other value opens the invoice.
 */
public final class OrderActionHandler implements Function0 {
    public final int kind;
    public final OrderHistoryItem order;
    public final o1.e0 navController;

    public OrderActionHandler(OrderHistoryItem order, o1.e0 navController) {
        this.kind = 0;
        this.order = order;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderHistoryItem orderHistoryItem = this.order;
                Collection items = orderHistoryItem.getItems();
                // A null or empty item list does nothing, so the first-item lookup never runs on
                // an empty list.
                if (items != null && !items.isEmpty()) {
                    o1.e0.l(this.navController, "detail/" + ((OrderProductItem) i6.s_2.w0(orderHistoryItem.getItems())).getProductId(), null, 6);
                }
                return Unit.INSTANCE;
            case 1:
                o1.e0 controller = this.navController;
                o1.k entry = controller.f();
                OrderHistoryItem refundOrder = this.order;
                // Before navigating, the order is put into the current entry's saved-state handle
                // under "order", so the next screen can read it. If there is no entry or handle,
                // navigation still happens without it.
                if (entry != null) {
                    androidx.lifecycle.p0_2 handle = entry.e();
                    if (handle != null) {
                        handle.d("order", refundOrder);
                    }
                }
                o1.e0.l(controller, "refund_review/" + refundOrder.getId(), null, 6);
                return Unit.INSTANCE;
            default:
                o1.e0 invoiceController = this.navController;
                o1.k invoiceEntry = invoiceController.f();
                if (invoiceEntry != null) {
                    androidx.lifecycle.p0_2 invoiceHandle = invoiceEntry.e();
                    if (invoiceHandle != null) {
                        invoiceHandle.d("order", this.order);
                    }
                }
                o1.e0.l(invoiceController, "invoice", null, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for kinds 1 and above. The other constructor always uses kind 0.
     */
    public OrderActionHandler(o1.e0 navController, OrderHistoryItem order, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.order = order;
    }
}
