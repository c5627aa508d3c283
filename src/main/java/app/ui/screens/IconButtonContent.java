/*
 * Builds a 36 dp IconButton whose content is MainComposables.footerLambda and whose click action
 * is a NavRouteAction over the captured NavController, created with variant 1. The action is kept
 * in the composer's remembered slot, so recompositions reuse one instance instead of allocating a
 * new lambda each time.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final NavController navController;

    public IconButtonContent(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1526464553, changed, -1, "com.example.vapestore.ui.screens.ProductDetailScreen.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreen.kt:381)");
            }
            // The replace group gives the remembered action its own slot at this call position.
            composer.startReplaceGroup(-396927578);
            NavController navController = this.navController;
            // changedInstance compares by identity, so only a different NavController object
            // counts as a change.
            boolean changedInstance = composer.changedInstance(navController);
            // Composer.Companion.getEmpty() is returned on the first composition, when nothing has
            // been remembered yet.
            Object remembered = composer.rememberedValue();
            // Recreate the click action only when the controller changed
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavRouteAction(navController, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            float f = 36;
            // footerLambda is passed as the button content; the remembered onClick is the only
            // per-instance input.
            IconButtonKt.IconButton(onClick, SizeKt.size_3ABfNKs(Modifier.Companion, f), false, null, null, (Function2) MainComposables.footerLambda, composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
