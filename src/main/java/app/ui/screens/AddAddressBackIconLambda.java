/*
 * Composable content that hands the default-filled ArrowBack vector, described as "Kembali", to
 * IconKt.Icon_ww6aTOc, or skips itself when the composer reports nothing to redo.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddAddressBackIconLambda implements Function2 {
    /**
     * Holds no state, so this one shared object can be passed wherever the content is needed.
     */
    public static final AddAddressBackIconLambda INSTANCE = new AddAddressBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the mask's low two bits equal 2 and skipping is allowed: 6 & 3 = 2 may
        // skip, while 1 & 3 = 1 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(430526021, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$AddAddressScreenKt.lambda-1.<anonymous> (AddAddressScreen.kt:104)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
