/*
 * Draws an eye icon whose shape and content description follow a captured boolean state. When the
 * state is true it shows Visibility with "Sembunyikan"; when false it shows VisibilityOff with
 * "Lihat". Reading the state during composition means a change to it redraws the icon.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityIconLambda implements Function2 {
    public final MutableState visibleState;

    public VisibilityIconLambda(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The icon is rebuilt unless the low two bits of the flags equal 2 and the composer
        // reports skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(284690309, intValue, -1, "com.example.vapestore.ui.screens.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:204)");
            }
            State state = this.visibleState;
            // The state is read twice within the same composition pass, so the icon and the
            // description always match. The 0L color leaves the tint to Icon's default.
            IconKt.Icon_ww6aTOc(((Boolean) state.getValue()).booleanValue() ? VisibilityKt.getVisibility(Icons.Filled.INSTANCE) : VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE), ((Boolean) state.getValue()).booleanValue() ? "Sembunyikan" : "Lihat", null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
