/*
 * Composable body that shows one captured string as small body text in the theme's
 * on-surface-variant color, padded by 6 horizontally and 2 vertically. Typography and color scheme
 * are looked up from MaterialTheme through the composer on every run rather than stored in the
 * object, so only the text is captured.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class CartItemText implements Function2 {
    /**
     * The only per-instance value; everything else is rebuilt on each run.
     */
    public final String $text;

    public CartItemText(String text) {
        this.$text = text;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Skips only when the change mask's low two bits are 2 and the composer is skipping; a
        // mask of 3 gives 3 & 3 = 3 and always redraws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(347561451, intValue, -1, "com.example.vapestore.ui.screens.CartItemRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CartScreen.kt:230)");
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            // The same $stable value is passed to both theme lookups below.
            int stable = MaterialTheme.$stable;
            TextStyle bodySmall = theme.getTypography(composer, stable).getBodySmall();
            long onSurfaceVariant = ColorSchemeColors.getOnSurfaceVariant_0d7_KjU(theme.getColorScheme(composer, stable));
            Modifier companion = Modifier.Companion;
            float horizontal = 6;
            float vertical = 2;
            // Modifier.Companion is the empty starting modifier, so padding is the only modifier
            // applied to the text.
            Modifier paddedModifier = PaddingKt.padding_VpY3zN4(companion, horizontal, vertical);
            // Only the text, modifier, color and style are set; the other arguments are left at
            // zero or null.
            TextKt.Text__4IGK_g(this.$text, paddedModifier, onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 48, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
