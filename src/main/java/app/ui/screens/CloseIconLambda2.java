/*
 * Draws a filled close icon in a fixed color, with the content description "Kunci Admin", for use
 * as a slot composable. It holds no state, so every caller shares the one INSTANCE.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda2 implements Function2 {
    public static final CloseIconLambda2 INSTANCE = new CloseIconLambda2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, nothing is
        // redrawn and the group is skipped to its end.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(300866808, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminProductFormScreenKt.lambda-6.<anonymous> (AdminProductFormScreen.kt:262)");
            }
            // The ARGB literal goes through ColorKt.Color, so the icon keeps this color whatever
            // the surrounding theme content color is.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.Filled.INSTANCE), "Kunci Admin", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
