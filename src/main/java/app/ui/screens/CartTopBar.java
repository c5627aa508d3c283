/*
 * A composable body for the cart screen's top app bar. It sets a cached title, a navigation icon
 * built around the held NavController, and explicit bar colours. The NavController is its only
 * state, and it is captured in the icon lambda on each composition.
 */
package app.ui.screens;

import app.compose.AppBarKt;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.ScreenLambda2;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

public final class CartTopBar implements Function2 {
    /**
     * Handed to the navigation-icon lambda; the bar body itself never calls it.
     */
    public final NavController navController;

    public CartTopBar(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object arg1 = changed;
        Composer composer_obj = (Composer) composer;
        int bitmask = ((Number) arg1).intValue();
        // This is the usual skip test inverted: the bar is drawn unless the low two change bits
        // equal 2 and the composer is skipping, in which case control falls to skipToGroupEnd.
        if ((bitmask & 3) != 2 || !composer_obj.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404410506, bitmask, -1, "com.example.vapestore.ui.screens.CartScreen.<anonymous> (CartScreen.kt:51)");
            }
            NavController cart_nav_ctrl = this.navController;
            // rememberComposableLambda keeps the icon lambda in the composition under key
            // -1084213136 and updates the ScreenLambda2 it captures (NavController plus the value
            // 19). Two bar colours are set explicitly, and the other slots are left at 0L.
            AppBarKt.TopAppBar_GHTll3U(ComposableLambdaCache.titleLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1084213136, true, new ScreenLambda2(cart_nav_ctrl, 19), composer_obj, 54), null, 0.0F, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, ColorKt.Color(0xFF000000L), 0L, composer_obj, TopAppBarDefaults.$stable << 15 | 3078, 22), null, composer_obj, 390, 186);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous group is reused as is.
            composer_obj.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
