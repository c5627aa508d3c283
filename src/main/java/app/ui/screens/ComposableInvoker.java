/*
 * Restart callback for a product list composable that takes a NavController and two strings. It
 * keeps these together with the caller's change flags and default-parameter mask, and replays the
 * call when the composer invokes it.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ComposableInvoker implements Function2 {
    public final NavController navController;
    public final String firstText;
    public final String secondText;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(NavController navController, String firstText, String secondText, int changed, int defaults) {
        this.navController = navController;
        this.firstText = firstText;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed through untouched. Only the change flags get bit 0 set and
        // are normalized before the call.
        int i = this.defaults;
        ProductListScreens.ProductListScreen(this.navController, this.firstText, this.secondText, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
