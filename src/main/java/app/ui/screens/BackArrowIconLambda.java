/*
 * Composable body with no captured state that draws the default filled ArrowBack icon with the
 * content description "Kembali". Nothing differs between calls, so the single INSTANCE serves
 * every caller.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackArrowIconLambda implements Function2 {
    public static final BackArrowIconLambda INSTANCE = new BackArrowIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // The body is skipped only when the low two bits of the change mask equal 2 and the
        // composer is skipping. A mask of 6 gives 6 & 3 = 2, so skipToGroupEnd keeps the last
        // output, while a mask of 1 gives 1 and always draws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1398101327, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AddressScreenKt.lambda-2.<anonymous> (AddressScreen.kt:133)");
            }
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
