/*
 * Draws the default filled email icon as a stateless composable singleton. It skips when Compose
 * allows and otherwise emits a single Icon.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ForgotPasswordEmailIcon implements kotlin.jvm.functions.Function2 {
    public static final ForgotPasswordEmailIcon INSTANCE = new ForgotPasswordEmailIcon();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trace start and end are paired inside the same branch, so a skipped call records no
            // trace event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1448573673, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ForgotPasswordScreenKt.lambda-5.<anonymous> (ForgotPasswordScreen.kt:106)");
            }
            // The content description is null, so the icon carries no accessibility label here.
            IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
