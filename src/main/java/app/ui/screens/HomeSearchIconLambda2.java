/*
 * Composable content identical to HomeSearchIconLambda except for its trace key and label: the
 * default Search vector goes to IconKt.Icon_ww6aTOc with no description and a fixed color.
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

public final class HomeSearchIconLambda2 implements Function2 {
    /**
     * Stateless shared instance.
     */
    public static final HomeSearchIconLambda2 INSTANCE = new HomeSearchIconLambda2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only for a mask like 2 or 6, where mask & 3 is 2, and only if the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The tracing calls run only while a trace is in progress and do not affect what is
            // drawn.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1764170173, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-4.<anonymous> (HomeScreen.kt:440)");
            }
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(0xFF888888L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
