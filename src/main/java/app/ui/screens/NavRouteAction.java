package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Single navigation callback class whose behavior is chosen by actionId. Several ids lead to the
 * same route or to a back pop, so reordering ids changes which button goes where.
 */
public final class NavRouteAction implements Function0 {
    // Selects which navigation action this instance performs.
    public final int actionId;
    public final o1.e0 navController;

    public NavRouteAction(o1.e0 navController, int actionId) {
        this.actionId = actionId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Only case 0 passes navigation options, through the builder built by
                // ScreenActions(18). Every other route uses the defaults, which mask 6 selects.
                this.navController.j("home", new ScreenActions(18));
                break;
            case 1:
                // Ids 1, 3 and 25 to 28 all take the same non-route navigation call.
                this.navController.m();
                break;
            case 2:
                o1.e0.l(this.navController, "cart", null, 6);
                break;
            case 3:
                this.navController.m();
                break;
            case 4:
                o1.e0.l(this.navController, "settings", null, 6);
                break;
            case 5:
                o1.e0.l(this.navController, "cart", null, 6);
                break;
            case 6:
                o1.e0.l(this.navController, "chat", null, 6);
                break;
            case 7:
                o1.e0.l(this.navController, "order_history", null, 6);
                break;
            case 8:
                // The status query filters order history to one tab. Ids 8 to 11 map to status
                // values 1 to 4.
                o1.e0.l(this.navController, "order_history?status=1", null, 6);
                break;
            case 9:
                o1.e0.l(this.navController, "order_history?status=2", null, 6);
                break;
            case 10:
                o1.e0.l(this.navController, "order_history?status=3", null, 6);
                break;
            case 11:
                o1.e0.l(this.navController, "order_history?status=4", null, 6);
                break;
            case 12:
                o1.e0.l(this.navController, "event", null, 6);
                break;
            case 13:
                o1.e0.l(this.navController, "my_vouchers", null, 6);
                break;
            case 14:
                o1.e0.l(this.navController, "my_reviews", null, 6);
                break;
            case 15:
                o1.e0.l(this.navController, "address", null, 6);
                break;
            case 16:
                o1.e0.l(this.navController, "admin_orders", null, 6);
                break;
            case 17:
                o1.e0.l(this.navController, "admin_chat_list", null, 6);
                break;
            case 18:
                o1.e0.l(this.navController, "admin_orders", null, 6);
                break;
            case 19:
                o1.e0.l(this.navController, "admin_chat_list", null, 6);
                break;
            case 20:
                o1.e0.l(this.navController, "admin_analytics", null, 6);
                break;
            case 21:
                o1.e0.l(this.navController, "admin_product_form", null, 6);
                break;
            case 22:
                o1.e0.l(this.navController, "financial_report", null, 6);
                break;
            case 23:
                o1.e0.l(this.navController, "admin_notification", null, 6);
                break;
            case 24:
                // Opens the chat screen with the fixed id 1.
                o1.e0.l(this.navController, "chat_screen/1", null, 6);
                break;
            case 25:
                this.navController.m();
                break;
            case 26:
                this.navController.m();
                break;
            case 27:
                this.navController.m();
                break;
            case 28:
                this.navController.m();
                break;
            // Any id not listed, including negative ones, falls back to the chat route.
            default:
                o1.e0.l(this.navController, "chat", null, 6);
                break;
        }
        return Unit.INSTANCE;
    }
}
