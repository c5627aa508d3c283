/*
 * Turns a click into one navigation call on the held NavController, chosen by an index fixed at
 * construction.
 */
package app.ui.screens;

import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

/**
 * Click action that navigates by routeIndex. Indices 0 to 4 open fixed routes, 5 calls
 * popBackStack(), and any other value opens "home".
 */
public final class NavigateRouteAction implements Function0 {
    /**
     * Fixed at construction, so every click on one instance goes to the same place.
     */
    public final int routeIndex;
    public final NavController navController;

    public NavigateRouteAction(NavController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each case passes a route string literal. navigate throws if a route is not in the
        // controller's graph, and an index with no case falls to default.
        switch (this.routeIndex) {
            case 0:
                // Each route is opened with no options.
                this.navController.navigate("edit_profile");
                return unit;
            case 1:
                this.navController.navigate("change_password");
                return unit;
            case 2:
                this.navController.navigate("search_history");
                return unit;
            case 3:
                this.navController.navigate("about_us");
                return unit;
            case 4:
                this.navController.navigate("terms");
                return unit;
            case 5:
                // The boolean that popBackStack returns is ignored. When there is nothing to pop,
                // the click has no visible effect.
                this.navController.popBackStack();
                return unit;
            default:
                // Covers every index outside 0 to 5 (for example, 6 or -1) and opens home as an
                // ordinary forward navigation.
                this.navController.navigate("home");
                return unit;
        }
    }
}
