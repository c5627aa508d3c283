/*
 * Draws a filled search icon in a fixed color with no content description, as a slot composable
 * that takes no parameters. The one stateless INSTANCE is shared by every caller.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda2 implements Function2 {
    public static final SearchIconLambda2 INSTANCE = new SearchIconLambda2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, the icon group
        // is skipped and its output kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1256216670, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-12.<anonymous> (HomeScreen.kt:832)");
            }
            // A null content description means accessibility services do not announce the icon, so
            // it serves as decoration beside whatever text goes with it.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, ColorKt.Color(0xFF888888L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
