/*
 * Stateless composable lambda that draws the default filled email icon with no content
 * description, shared as one instance.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailIconLambda implements Function2 {
    public static final EmailIconLambda instance = new EmailIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips when the low bits of the change mask are 2 and skipping is allowed.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(766189963, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$LoginScreenKt.lambda-8.<anonymous> (LoginScreen.kt:320)");
            }
            // A null description marks the icon as decorative, so accessibility services do not
            // announce it.
            IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
