/*
 * Composable content that passes the default Search vector to IconKt.Icon_ww6aTOc, with no content
 * description and a fixed color, skipping when the composer allows.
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

public final class HomeSearchIconLambda implements Function2 {
    /**
     * One shared instance, since the lambda holds no state.
     */
    public static final HomeSearchIconLambda INSTANCE = new HomeSearchIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A mask whose low two bits are 2, such as 2 or 6, lets a skipping composer jump to the
        // group end.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1055704648, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:314)");
            }
            // ColorKt.Color rebuilds the color on each run from the same constant.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(0xFF888888L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
