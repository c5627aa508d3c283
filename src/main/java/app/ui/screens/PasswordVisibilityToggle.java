/*
 * Draws an icon button for a password field's visibility state, as a composable body reading a
 * captured Boolean state. The state picks the icon, and a click action built once and cached in
 * the composer is wired to the button. The icon is drawn by IconContentLambda variant 0, wrapped
 * in a remembered composable lambda.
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

public final class PasswordVisibilityToggle implements Function2 {
    public final MutableState $visible$delegate;

    public PasswordVisibilityToggle(MutableState mutableState) {
        this.$visible$delegate = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1050320746, iIntValue, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:66)");
            }
            MutableState mutableState = this.$visible$delegate;
            // Reading the state here subscribes this scope to it, so a change recomposes the
            // toggle: true shows the Visibility icon, false the VisibilityOff icon.
            ImageVector visibility = ((Boolean) mutableState.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
            composer.startReplaceGroup(1072221187);
            Object objRememberedValue = composer.rememberedValue();
            // Only the Empty sentinel triggers creation. A single StateSetterAction with selector
            // 20 therefore lives as long as this slot and keeps the first state object it was
            // given.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new StateSetterAction(20, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            composer.endReplaceGroup();
            // rememberComposableLambda keeps one lambda object under this key and swaps in the new
            // IconContentLambda on each run. The button's content parameter stays the same
            // instance while the drawn icon follows the state.
            IconButtonKt.IconButton((Function0) objRememberedValue, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-113121101, true, new IconContentLambda(visibility, 0), composer, 54), composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
