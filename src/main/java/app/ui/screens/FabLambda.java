/*
 * Draws a floating action button whose click handler acts on one captured MutableState. Its
 * container color comes from the current theme's primary color, its content color is fixed, and
 * its content is the shared ComposeLambdaRegistry.lambda4 slot. The handler is remembered so that
 * recomposition keeps the same callback object.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class FabLambda implements Function2 {
    /**
     * The state that the click handler is built around. It is the only value this instance
     * captures.
     */
    public final MutableState visibleState;

    public FabLambda(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer is skipping, the button is
        // not rebuilt.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1687314487, intValue, -1, "com.example.vapestore.ui.screens.ProductListScreen.<anonymous> (ProductListScreen.kt:339)");
            }
            // The replace group gives the remembered handler a slot of its own in the composition.
            composer.startReplaceGroup(1258630031);
            MutableState mutableState = this.visibleState;
            // The handler is rebuilt only when a different state instance arrives or when no value
            // was stored yet. Changes to the state's value alone do not rebuild it.
            boolean zChanged = composer.changed(mutableState);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // The handler is a StateCallback built with kind 6 over the captured state.
                objRememberedValue = new StateCallback(6, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            // The theme lookup reads the MaterialTheme color scheme from the current composition,
            // so the button follows theme changes when it recomposes.
            FloatingActionButtonKt.FloatingActionButton_X_z6DiA(function0, null, null, ColorSchemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), ColorKt.Color(0xFFFFFFFFL), null, null, (Function2) ComposeLambdaRegistry.lambda4, composer, 12607488, 102);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
