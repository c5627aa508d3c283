/*
 * Stateless composable content that draws the default filled back-arrow icon with the description
 * "Back", no modifier and no explicit tint. It holds no state, so the one shared INSTANCE serves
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

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 and the composer reports that it may
        // skip, the body is skipped and the output emitted earlier is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is running, and each start
            // is paired with the end call after the icon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143997962, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ForgotPasswordScreenKt.lambda-2.<anonymous> (ForgotPasswordScreen.kt:45)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Back", (androidx.compose.ui.Modifier) null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
