/*
 * Emits the filled FilterList icon with the description "Filter" as a stateless singleton content
 * block. It skips when the composer allows it and brackets the draw in trace events only while
 * tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilterListKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilterIconLambda implements Function2<Composer, Integer, Unit> {
    public static final FilterIconLambda INSTANCE = new FilterIconLambda();

    public FilterIconLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Flags of 2 or 6 give 2 after masking with 3, so a composer that may skip keeps the
        // earlier icon; flags of 0 or 1 redraw it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1569960761, i, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-4.<anonymous> (ProductListScreen.kt:344)");
        }
        IconKt.Icon_ww6aTOc(FilterListKt.getFilterList(Icons.INSTANCE.getDefault()), "Filter", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
