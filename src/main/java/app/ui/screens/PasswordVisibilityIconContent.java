/*
 * Renders the eye icon of a password field, picking the visible or hidden glyph and its content
 * description from a boolean MutableState owned by the caller. One instance is built per state
 * object. Each invoke reads the state while composing, so Compose recomposes this body whenever
 * that value changes.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Password visibility toggle icon used in LoginScreen.
 */
public final class PasswordVisibilityIconContent implements Function2 {

    /**
     * Must hold a non-null Boolean, or the cast and unboxing in invoke throw. This class only
     * reads the state and never writes it.
     */
    public final MutableState visibleState;

    public PasswordVisibilityIconContent(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke(Object rememberedValue, Object localeIndex) {
        Composer composer = (Composer) rememberedValue;
        int changed = ((Number) localeIndex).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867320302, changed, -1,
                        "com.example.vapestore.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:341)");
            }

            // Icon and description follow the visibility state
            MutableState visibleState = this.visibleState;
            // True selects the open-eye icon with the first label, and false selects the
            // crossed-out icon with the second. Both reads hit the same state within one
            // composition, so the icon and the label always stay paired. Change mask 0 passes no
            // stability information for any argument.
            IconKt.Icon_ww6aTOc(((Boolean) visibleState.getValue()).booleanValue()
                        ? VisibilityKt.getVisibility(Icons.INSTANCE.getDefault())
                        : VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()),
                    ((Boolean) visibleState.getValue()).booleanValue() ? "Sembunyikan" : "Lihat",
                    null,
                    0L,
                    composer,
                    0,
                    12
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
