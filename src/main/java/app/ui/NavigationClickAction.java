/*
 * Click handler that moves the shared NavController. The kind chosen at construction picks either
 * a step back with navigateUp or a push of one fixed route. invoke takes no arguments and always
 * returns Unit, discarding the Boolean that navigateUp reports. Several kinds lead to the same
 * action; for example, kinds 23 and 24 both open the cart.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickAction implements Function0 {
    /**
     * Kinds 7, 10, 13, 16, 19 to 25, 27 and 28 push a route. Every other value, including any
     * outside 0 to 28, goes back with navigateUp.
     */
    public final int kind;
    public final NavController navigator;

    public NavigationClickAction(NavController navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The Boolean result is dropped here and in every other back branch.
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 1:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 2:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 3:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 4:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 5:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 6:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 7:
                // Kind 7 looks up edit_address_json on the current entry's saved state, guarding
                // against a missing entry or handle. add_address is pushed whether or not either
                // exists.
                NavController navController = this.navigator;
                NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
                if (currentBackStackEntry != null) {
                    SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        String str = (String) savedStateHandle.get("edit_address_json");
                    }
                }
                navController.navigate("add_address");
                return Unit.INSTANCE;
            case 8:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 9:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 10:
                // Route strings must match destinations registered in the navigation graph;
                // navigate with a route string throws IllegalArgumentException when no destination
                // matches.
                this.navigator.navigate("admin_refunds");
                return Unit.INSTANCE;
            case 11:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 12:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 13:
                this.navigator.navigate("checkout");
                return Unit.INSTANCE;
            case 14:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 15:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 16:
                this.navigator.navigate("address");
                return Unit.INSTANCE;
            case 17:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 18:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 21 share this route, just as 20 and 22 share wishlist.
                this.navigator.navigate("notification_list");
                return Unit.INSTANCE;
            case 20:
                this.navigator.navigate("wishlist");
                return Unit.INSTANCE;
            case 21:
                this.navigator.navigate("notification_list");
                return Unit.INSTANCE;
            case 22:
                this.navigator.navigate("wishlist");
                return Unit.INSTANCE;
            case 23:
                // Called without navigation options, each click pushes another cart entry onto the
                // back stack.
                this.navigator.navigate("cart");
                return Unit.INSTANCE;
            case 24:
                this.navigator.navigate("cart");
                return Unit.INSTANCE;
            case 25:
                this.navigator.navigate("chat");
                return Unit.INSTANCE;
            case 26:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 open the forgot_password and register routes.
                this.navigator.navigate("forgot_password");
                return Unit.INSTANCE;
            case 28:
                this.navigator.navigate("register");
                return Unit.INSTANCE;
            default:
                this.navigator.navigateUp();
                return Unit.INSTANCE;
        }
    }
}
