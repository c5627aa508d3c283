/*
 * Stateless composable body that draws the default ArrowBack icon with content description
 * "Kembali", shared as INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBackIconLambda implements Function2 {
    public static final SearchBackIconLambda INSTANCE = new SearchBackIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Skips only when the change mask's low two bits equal 2 and the composer is skipping; a
        // mask of 14 gives 14 & 3 = 2 and, while skipping, reuses the last output.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(323824113, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$SearchHistoryScreenKt.lambda-2.<anonymous> (SearchHistoryScreen.kt:33)");
            }
            // Apart from its trace key and label, this call matches the one in
            // BackArrowIconLambda, so both draw the same icon with the same description.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
