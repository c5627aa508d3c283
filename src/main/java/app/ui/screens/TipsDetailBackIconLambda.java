/*
 * Draws the filled ArrowBack icon, described as "Back", for the tips detail screen as a shared
 * stateless content lambda. Each call either draws the icon, with trace events when tracing is
 * active, or skips to the end of its group.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipsDetailBackIconLambda implements Function2 {
    public static final TipsDetailBackIconLambda INSTANCE = new TipsDetailBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, flags 2 with a skipping composer skip, while flags 3 give 3 & 3 = 3 and
        // draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1420038294, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$TipsDetailScreenKt.lambda-2.<anonymous> (TipsDetailScreen.kt:39)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
