/*
 * Trailing-icon content for a confirm-password field. It reads a shared boolean state to choose
 * between the visibility and visibility-off icons. It then draws the chosen icon inside an
 * IconButton whose click action is built from that same state. The state is read in the body, so
 * the icon choice is re-evaluated on each run.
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

public final class ConfirmPasswordVisibilityIcon implements Function2 {
    /**
     * Owned by the enclosing screen. This class reads it and passes it to the click action.
     */
    public final MutableState<Boolean> confirmVisible;

    public ConfirmPasswordVisibilityIcon(MutableState<Boolean> mutableState) {
        this.confirmVisible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the body when the low two bits of the flags equal 2 and the composer allows
        // skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-352112162, intValue, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:100)");
            }
            final MutableState mutableState = this.confirmVisible;
            // True selects the visibility icon, and false the visibility-off icon.
            ImageVector icon = ((Boolean) mutableState.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
            // The replace group with its fixed key scopes the remembered slot, so the lookup below
            // finds the same slot on every recomposition.
            composer.startReplaceGroup(1072273707);
            Object remembered = composer.rememberedValue();
            // A new click action is created and stored only while the slot is still empty. Later
            // runs reuse the stored instance, so IconButton receives the same onClick object each
            // time.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateSetterAction(22, mutableState);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The icon content lambda is remembered under its own key and receives the icon chosen
            // above.
            IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1646385477, true, new IconContentLambda(icon, 2), composer, 54), composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
