/*
 * Stateless composable lambda that draws the default filled search icon with no content
 * description, shared as one instance.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda3 implements Function2 {
    public static final SearchIconLambda3 instance = new SearchIconLambda3();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips the group when the low bits of the change mask are 2 and the composer allows
        // skipping.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(887069334, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-2.<anonymous> (ProductListScreen.kt:314)");
            }
            // A null description marks the icon as decorative for accessibility services.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
