/*
 * Draws a filled back-arrow icon with the content description "Back" as a slot composable that
 * takes no parameters. One shared INSTANCE is used, and ComposableSingletons2 wraps it as lambda7.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda2 implements Function2 {
    public static final BackIconLambda2 INSTANCE = new BackIconLambda2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is drawn unless the low two bits of the change flags equal 2 and the composer
        // reports it may skip; in that case skipToGroupEnd keeps what the group emitted before.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-949093601, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CheckoutScreenKt.lambda-7.<anonymous> (CheckoutScreen.kt:452)");
            }
            // The modifier is null and the color is 0L, so Icon's trailing flag arguments decide
            // which defaults apply.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
