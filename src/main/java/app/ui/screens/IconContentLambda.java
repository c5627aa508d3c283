/*
 * Draws a captured vector icon with no content description, as a composable body. The variant only
 * chooses which trace key and source location are reported. All four branches make the same Icon
 * call, so the drawn output depends only on the icon passed in. PasswordVisibilityToggle builds it
 * with variant 0, the branch whose trace key equals the key that caller remembers the lambda
 * under.
 */
package app.ui.screens;

import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentLambda implements Function2 {
    // Selects which call site's trace key and source info are reported
    public final int variant;
    /**
     * Fixed at construction, so showing a different icon needs a new instance, as
     * PasswordVisibilityToggle creates on each of its runs.
     */
    public final ImageVector $icon;

    public IconContentLambda(ImageVector imageVector, int i10) {
        this.variant = i10;
        this.$icon = imageVector;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        // Variant 0 reports the first password-field location.
        if (i10 == 0) {
            Composer composer2 = (Composer) obj;
            int iIntValue2 = ((Number) obj2).intValue();
            if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-113121101, iIntValue2, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:68)");
            }
            // With a null content description, accessibility services get no label for the icon
            // itself.
            IconKt.Icon_ww6aTOc(this.$icon, null, null, 0L, composer2, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Branch order: 0 is handled above, 1 at the bottom and 2 just below. Any other value,
        // including a negative one, falls to the settings-item trace.
        if (i10 != 1) {
            if (i10 != 2) {
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1651329392, iIntValue3, -1, "com.example.vapestore.ui.screens.SettingsClickableItem.<anonymous> (SettingsScreen.kt:324)");
                }
                IconKt.Icon_ww6aTOc(this.$icon, null, null, 0L, composer3, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            Composer composer4 = (Composer) obj;
            int iIntValue4 = ((Number) obj2).intValue();
            if ((iIntValue4 & 3) == 2 && composer4.getSkipping()) {
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1646385477, iIntValue4, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:102)");
            }
            IconKt.Icon_ww6aTOc(this.$icon, null, null, 0L, composer4, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // Only variant 1 reaches here.
        Composer composer5 = (Composer) obj;
        int iIntValue5 = ((Number) obj2).intValue();
        if ((iIntValue5 & 3) == 2 && composer5.getSkipping()) {
            composer5.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2055093148, iIntValue5, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:85)");
        }
        IconKt.Icon_ww6aTOc(this.$icon, null, null, 0L, composer5, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
