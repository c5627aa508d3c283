/*
 * Draws the default filled check-circle icon as a shared stateless lambda. It has no content
 * description and is tinted with the primary color of the current MaterialTheme color scheme. That
 * color is looked up through the composer on every draw, so the icon picks up the scheme active at
 * that point.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import app.compose.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class CheckCircleIconContent implements Function2 {
    public static final CheckCircleIconContent INSTANCE = new CheckCircleIconContent();

    public CheckCircleIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1024646674, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CheckoutScreenKt.lambda-12.<anonymous> (CheckoutScreen.kt:664)");
            }
            // The null content description leaves the icon without an accessibility label. The
            // tint comes from MaterialTheme.getColorScheme, read with the composer passed in.
            IconKt.Icon_ww6aTOc(CheckCircleKt.getCheckCircle(Icons.INSTANCE.getDefault()), null, null, ColorSchemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
