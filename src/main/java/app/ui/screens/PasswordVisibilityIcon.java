/*
 * Trailing-icon content for a password field. It reads a shared boolean state to choose between
 * the visibility and visibility-off icons. It then shows the chosen icon in an IconButton whose
 * click action is built from that same state. The state is read inside the body, so the icon
 * choice is re-evaluated whenever the body runs again.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityIcon implements Function2 {
    /**
     * Held by the enclosing screen. This class only reads it and passes it on to the click action.
     */
    public final MutableState<Boolean> passwordVisible;

    public PasswordVisibilityIcon(MutableState<Boolean> mutableState) {
        this.passwordVisible = mutableState;
    }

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
                ComposerKt.traceEventStart(-945600833, intValue, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:83)");
            }
            final MutableState mutableState = this.passwordVisible;
            // True picks the visibility icon, and false picks visibility-off.
            ImageVector icon = ((Boolean) mutableState.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
            // The fixed-key replace group keeps the remembered click action in the same slot
            // across recompositions.
            composer.startReplaceGroup(1072247011);
            Object remembered = composer.rememberedValue();
            // The action is created and stored only on the first run, when the slot is empty.
            // Every later run reuses it, so onClick stays the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateSetterAction(21, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The icon content is remembered under its own key and receives the icon chosen above.
            IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2055093148, true, new IconContentLambda(icon, 1), composer, 54), composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
