/*
 * Fills the bottom bar slot of a screen with a list-backed state. Each time it composes it reads
 * cartItems and, only when that list is non-empty, emits a bottom app bar with the theme's surface
 * color and 8 dp elevation. The bar's body is a remembered CartBottomBar built from the total, the
 * list state and the NavController. Because the list is read during composition, the bar appears
 * or disappears as that state changes.
 */
package app.ui.screens;

import app.compose.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

import java.util.List;
import app.compose.ColorSchemeColors;

public final class CartBottomBarContent implements Function2 {
    public final State cartItems;
    public final NavController navigation;
    /**
     * Fixed when this lambda is created, so a new total needs a new instance, whereas cartItems is
     * read live on each composition.
     */
    public final double total;

    public CartBottomBarContent(double total, State cartItems, NavController navigation) {
        this.cartItems = cartItems;
        this.navigation = navigation;
        this.total = total;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // Skips when the low bits of the change mask are 2 and the composer allows skipping; the
        // list is then not read.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1045496649, intValue, -1,
                        "com.example.vapestore.ui.screens.CartScreen.<anonymous> (CartScreen.kt:65)");
            }
            // The state must hold a List; any other value makes the cast below throw
            // ClassCastException.
            State cartItems = this.cartItems;
            // The bottom bar is only shown while the cart has items.
            if (!((List) cartItems.getValue()).isEmpty()) {
                // Taken from the current MaterialTheme so that the bar follows the active color
                // scheme.
                long surfaceColor = ColorSchemeColors.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                float elevation = 8f;
                NavController navigation = this.navigation;
                double total = this.total;
                // The body lambda is remembered under a fixed key so recomposition reuses it; it
                // receives the same total, list state and controller.
                AppBarKt.BottomAppBar_1oL4kX8(null, surfaceColor, 0L, elevation, null, null,
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-472829814, true, new CartBottomBar(total, cartItems, navigation), composer, 54),
                        composer, 1575936, 53);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
