/*
 * Draws the screen's add button as a floating action button, shown only while the address list in
 * the shared MutableState has fewer than five entries; a tap runs a NavigationClickAction on the
 * captured NavController. Because invoke reads the state's value, adding or removing an address
 * recomposes this body, and the button appears or disappears to match.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.FloatingActionButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import app.ui.NavigationClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;
import app.compose.ColorSchemeColors;

public final class AddressFabContent implements Function2 {
    public final androidx.navigation.NavController navigator;
    public final MutableState addresses;

    public AddressFabContent(androidx.navigation.NavController navController, MutableState addresses) {
        this.navigator = navController;
        this.addresses = addresses;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2090481143, intValue, -1, "com.example.vapestore.ui.screens.AddressScreen.<anonymous> (AddressScreen.kt:139)");
            }
            // Example: with 4 saved addresses the button is drawn; at 5 or more nothing is
            // emitted. The state must hold a List, or the cast throws.
            if (((List) this.addresses.getValue()).size() < 5) {
                // The replace group isolates the remembered click handler, so its slot stays
                // aligned even though this block is conditional.
                composer.startReplaceGroup(-109760026);
                androidx.navigation.NavController navController = this.navigator;
                boolean changedInstance = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // The handler is rebuilt only when a different NavController instance arrives or
                // nothing is stored yet. Otherwise the same Function0 is reused, so the button
                // keeps a stable onClick.
                if (changedInstance || rememberedValue == companion.getEmpty()) {
                    rememberedValue = new NavigationClickAction(navController, 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                // Passes the theme's primary color and opaque white as the button colors, and
                // AddressScreenSingletons.addIconLambda as its content.
                FloatingActionButtonKt.FloatingActionButton_X_z6DiA(onClick, null, null, ColorSchemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), ColorKt.Color(0xFFFFFFFFL), null, null, AddressScreenSingletons.addIconLambda, composer, 12607488, 102);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
