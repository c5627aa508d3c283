/*
 * Draws the default search icon with no content description, as a stateless composable body shared
 * through one instance. ComposeSingletons.lambda6 wraps it under the same key this class reports
 * when tracing. It skips when the composer says nothing changed.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trace calls are guarded, so building the key and location string costs nothing when
        // no trace is recording. Each traceEventStart must be paired with the traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1602514639, iIntValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminOrdersScreenKt.lambda-6.<anonymous> (AdminOrdersScreen.kt:182)");
        }
        IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
