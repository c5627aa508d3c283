/*
 * Stateless composable content that draws the default filled close icon at a fixed 20 dp size with
 * a fixed color literal. It passes a null content description, so the icon gets no spoken label.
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

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer may skip, nothing is
        // redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-435160049, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminProductFormScreenKt.lambda-12.<anonymous> (AdminProductFormScreen.kt:501)");
            }
            // Size and color are constants, not theme values, so the icon looks the same under any
            // theme. The 20f is the Dp value passed to size.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, 20f), ColorKt.Color(0xFFFF0000L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
