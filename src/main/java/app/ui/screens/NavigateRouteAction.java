package app.ui.screens;

import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

/**
 * Click action that navigates by routeIndex. Indices 0 to 4 open fixed routes, 5 calls
 * NavController.m(), and any other value opens "home".
 */
public final class NavigateRouteAction implements Function0<Unit> {
    public final int routeIndex;
    public final NavController navController;

    public NavigateRouteAction(NavController navController, int routeIndex) {
        this.routeIndex = routeIndex;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.routeIndex) {
            case 0:
                // Each route call passes null and 6, unchanged.
                NavController.l(this.navController, "edit_profile", null, 6);
                return unit;
            case 1:
                NavController.l(this.navController, "change_password", null, 6);
                return unit;
            case 2:
                NavController.l(this.navController, "search_history", null, 6);
                return unit;
            case 3:
                NavController.l(this.navController, "about_us", null, 6);
                return unit;
            case 4:
                NavController.l(this.navController, "terms", null, 6);
                return unit;
            case 5:
                this.navController.m();
                return unit;
            default:
                NavController.l(this.navController, "home", null, 6);
                return unit;
        }
    }
}
