/*
 * Stateless composable content that draws the default filled send icon labelled "Send". Its tint
 * is the onPrimary color of the Material color scheme that is current when the body runs.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;
import app.compose.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class ChatSendIconLambda implements Function2 {
    public static final ChatSendIconLambda INSTANCE = new ChatSendIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped when the low two bits of the flags equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389242783, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ChatScreenKt.lambda-4.<anonymous> (ChatScreen.kt:378)");
            }
            // The tint is read from the theme at composition time rather than fixed. The icon
            // therefore takes whichever onPrimary color the surrounding theme supplies.
            IconKt.Icon_ww6aTOc(SendKt.getSend(Icons.INSTANCE.getDefault()), "Send", (androidx.compose.ui.Modifier) null, ColorSchemeColors.getOnPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
