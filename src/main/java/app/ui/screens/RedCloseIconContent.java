/*
 * Draws the default filled close icon at a fixed 20 dp size, tinted with a fixed color literal and
 * with no content description. The lambda is stateless and shared through INSTANCE. It skips
 * drawing when the composer is skipping and the low two bits of changed equal 2, and it adds trace
 * events only while tracing runs.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RedCloseIconContent implements Function2 {
    public static final RedCloseIconContent INSTANCE = new RedCloseIconContent();

    public RedCloseIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1027657491, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminProductFormScreenKt.lambda-13.<anonymous> (AdminProductFormScreen.kt:543)");
            }
            // Both the size and the color are constants, so every use of INSTANCE draws the same
            // icon.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, (float) 20), ColorKt.Color(0xFFFF0000L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
