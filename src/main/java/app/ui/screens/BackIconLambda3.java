/*
 * Emits the filled ArrowBack icon with the description "Back" as a stateless singleton content
 * block. It skips when the composer allows it and brackets the draw in trace events only while
 * tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda3 implements Function2<Composer, Integer, Unit> {
    public static final BackIconLambda3 INSTANCE = new BackIconLambda3();

    public BackIconLambda3() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Start and end are gated on the same check, so each traceEventStart has a matching
        // traceEventEnd around the icon call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1977799311, i, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-3.<anonymous> (ProductListScreen.kt:332)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
