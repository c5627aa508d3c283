/*
 * Restart callback for the admin sales analytics screen. It keeps the NavController, the sales
 * view model and the caller's change flags, and re-calls that screen with them when the composer
 * invokes it. Every variant performs the same call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.AdminSalesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ScreenContentRenderer implements Function2 {
    public final int variant;
    public final NavController navController;
    public final AdminSalesViewModel viewModel;
    public final int changed;

    /**
     * The change flags come third and the variant last, which differs from the field order.
     */
    public ScreenContentRenderer(NavController navController, AdminSalesViewModel adminSalesViewModel, int i, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.viewModel = adminSalesViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                // Bit 0 is set on the captured flags before updateChangedFlags, as in the other
                // restart callbacks.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdminSalesAnalyticsScreenKt.AdminSalesAnalyticsScreen(this.navController, this.viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdminSalesAnalyticsScreenKt.AdminSalesAnalyticsScreen(this.navController, this.viewModel, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
