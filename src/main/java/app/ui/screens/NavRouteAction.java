/*
 * Click action that drives a NavController. The actionId stored at construction selects one of 29
 * numbered cases or the default. Each case either navigates to a fixed route string or pops the
 * back stack, and invoke always returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavRouteAction implements Function0<kotlin.Unit> {
    // Selects which navigation action this instance performs.
    public final int actionId;
    public final androidx.navigation.NavController navController;

    /**
     * The controller is kept by reference, so every invoke acts on the same back stack.
     */
    public NavRouteAction(androidx.navigation.NavController navController, int actionId) {
        this.actionId = actionId;
        this.navController = navController;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.actionId) {
            case 0:
                // Case 0 is the only route that passes a builder: a ScreenActions built with 18,
                // handed over as a Function1 to configure the navigation to "home".
                this.navController.navigate("home", (kotlin.jvm.functions.Function1) new ScreenActions(18));
                break;
            case 1:
                // Cases 1, 3 and 25 through 28 all pop the back stack, and the boolean that
                // popBackStack returns is ignored.
                this.navController.popBackStack();
                break;
            case 2:
                // Several ids share a target: 2 and 5 open "cart", 16 and 18 open "admin_orders",
                // 17 and 19 open "admin_chat_list", and 6 matches the default "chat".
                this.navController.navigate("cart");
                break;
            case 3:
                this.navController.popBackStack();
                break;
            case 4:
                this.navController.navigate("settings");
                break;
            case 5:
                this.navController.navigate("cart");
                break;
            case 6:
                this.navController.navigate("chat");
                break;
            case 7:
                this.navController.navigate("order_history");
                break;
            case 8:
                // Cases 8 to 11 add a status query to the same route, so actionId 10 navigates to
                // "order_history?status=3".
                this.navController.navigate("order_history?status=1");
                break;
            case 9:
                this.navController.navigate("order_history?status=2");
                break;
            case 10:
                this.navController.navigate("order_history?status=3");
                break;
            case 11:
                this.navController.navigate("order_history?status=4");
                break;
            case 12:
                this.navController.navigate("event");
                break;
            case 13:
                this.navController.navigate("my_vouchers");
                break;
            case 14:
                this.navController.navigate("my_reviews");
                break;
            case 15:
                this.navController.navigate("address");
                break;
            case 16:
                this.navController.navigate("admin_orders");
                break;
            case 17:
                this.navController.navigate("admin_chat_list");
                break;
            case 18:
                this.navController.navigate("admin_orders");
                break;
            case 19:
                this.navController.navigate("admin_chat_list");
                break;
            case 20:
                this.navController.navigate("admin_analytics");
                break;
            case 21:
                this.navController.navigate("admin_product_form");
                break;
            case 22:
                this.navController.navigate("financial_report");
                break;
            case 23:
                this.navController.navigate("admin_notification");
                break;
            case 24:
                // The id 1 is part of the fixed route string and is not taken from any field.
                this.navController.navigate("chat_screen/1");
                break;
            case 25:
                this.navController.popBackStack();
                break;
            case 26:
                this.navController.popBackStack();
                break;
            case 27:
                this.navController.popBackStack();
                break;
            case 28:
                this.navController.popBackStack();
                break;
            default:
                // Any id outside 0 to 28, for example -1 or 29, lands here and opens "chat".
                this.navController.navigate("chat");
                break;
        }
        return Unit.INSTANCE;
    }
}
