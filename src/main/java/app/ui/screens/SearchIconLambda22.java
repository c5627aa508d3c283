/*
 * Draws the same filled search icon as SearchIconLambda2, in the same fixed color and with no
 * content description. It is kept separate so that it has its own group key; only that key
 * differs.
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

public final class SearchIconLambda22 implements Function2 {
    public static final SearchIconLambda22 INSTANCE = new SearchIconLambda22();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Unless the low two bits of the flags equal 2 and the composer may skip, the icon is
        // emitted; otherwise skipToGroupEnd keeps it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must stay different from SearchIconLambda2's so that the two groups
                // remain distinct in the composition.
                ComposerKt.traceEventStart(478731843, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-14.<anonymous> (HomeScreen.kt:959)");
            }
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
