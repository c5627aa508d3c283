/*
 * Draws the outlined shopping-cart icon with the "Cart" content description as a stateless
 * composable lambda shared through INSTANCE. It uses the same skip check as the other icon
 * lambdas: when the composer is skipping and the low flag bits equal 2, nothing is redrawn.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ShoppingCartKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartIconContent implements Function2 {
    public static final CartIconContent INSTANCE = new CartIconContent();

    public CartIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-273101806, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-8.<anonymous> (ProfileScreen.kt:373)");
            }
            // Unlike icons that pass 0L, this call supplies a fixed color literal as the tint.
            IconKt.Icon_ww6aTOc(ShoppingCartKt.getShoppingCart(Icons.Outlined.INSTANCE), "Cart", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
