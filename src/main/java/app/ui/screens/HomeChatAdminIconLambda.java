/*
 * Stateless composable body that draws the default Email icon with the content description "Chat
 * Admin", reached through its one INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeChatAdminIconLambda implements Function2 {
    public static final HomeChatAdminIconLambda INSTANCE = new HomeChatAdminIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Skips only when the change mask has 2 in its low two bits and the composer is skipping;
        // otherwise the icon is emitted again. For example a mask of 10 gives 10 & 3 = 2.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Tracing calls run only while a trace is active, so composition without tracing costs
            // just the check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-215097978, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-5.<anonymous> (HomeScreen.kt:570)");
            }
            IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.INSTANCE.getDefault()), "Chat Admin", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
