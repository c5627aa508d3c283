/*
 * Click action for one order that navigates the captured NavController to a route chosen by kind:
 * a product detail page for the order's first item, a refund review page for the order, or the
 * invoice page. The last two first store the order under the key "order" in the current back stack
 * entry's saved state, and do so before navigate, while the current entry is still the one being
 * left.
 */
package app.ui.screens;

import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.OrderProductItem;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionHandler implements Function0 {
    /**
     * Picks the route in invoke: 0 product detail, 1 refund review, any other value the invoice
     * page.
     */
    public final int kind;
    public final OrderHistoryItem order;
    public final androidx.navigation.NavController navController;

    /**
     * Builds the product detail case; kind is fixed at 0.
     */
    public OrderActionHandler(OrderHistoryItem order, androidx.navigation.NavController navController) {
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
                // Navigates only when the item list is non-null and non-empty, so first never sees
                // an empty list and an order without items makes the click do nothing.
                if (items != null && !items.isEmpty()) {
                    // For items whose first entry has product id 7, the route becomes "detail/7".
                    this.navController.navigate("detail/" + ((OrderProductItem) kotlin.collections.CollectionsKt.first(orderHistoryItem.getItems())).getProductId());
                }
                return Unit.INSTANCE;
            case 1:
                androidx.navigation.NavController controller = this.navController;
                androidx.navigation.NavBackStackEntry entry = controller.getCurrentBackStackEntry();
                OrderHistoryItem refundOrder = this.order;
                // With no current entry or no saved state handle the order is not stored, but
                // navigation still happens.
                if (entry != null) {
                    androidx.lifecycle.SavedStateHandle handle = entry.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("order", refundOrder);
                    }
                }
                // The route carries only the order id; for id 12 it is "refund_review/12".
                controller.navigate("refund_review/" + refundOrder.getId());
                return Unit.INSTANCE;
            default:
                androidx.navigation.NavController invoiceController = this.navController;
                androidx.navigation.NavBackStackEntry invoiceEntry = invoiceController.getCurrentBackStackEntry();
                if (invoiceEntry != null) {
                    androidx.lifecycle.SavedStateHandle invoiceHandle = invoiceEntry.getSavedStateHandle();
                    if (invoiceHandle != null) {
                        invoiceHandle.set("order", this.order);
                    }
                }
                invoiceController.navigate("invoice");
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind 0 and 1 behave as above and every other value leads to the invoice
     * route.
     */
    public OrderActionHandler(androidx.navigation.NavController navController, OrderHistoryItem order, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.order = order;
    }
}
