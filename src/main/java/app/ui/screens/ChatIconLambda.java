/*
 * Draws the outlined Email icon labelled "Chat" from one shared, stateless INSTANCE, tinted with
 * the current MaterialTheme primary color. Like the other icon bodies, it skips work when the
 * composer says nothing changed, and emits trace events only while tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.EmailKt;
import app.compose.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class ChatIconLambda implements Function2 {
    public static final ChatIconLambda INSTANCE = new ChatIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1931448755, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-6.<anonymous> (ProductDetailScreen.kt:488)");
            }
            // The color scheme is read through the composer on each run, so a theme change
            // recolors the icon without needing a new instance.
            IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.Outlined.INSTANCE), "Chat", null, ColorSchemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
