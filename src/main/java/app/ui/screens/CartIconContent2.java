package app.ui.screens;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The product detail's cart icon (CartIconContent2Kt.CartIconContent2, drawn in the badged box)
 * as one shared composable lambda, the form in which MainComposables wraps it.
 */
public final class CartIconContent2 implements Function3 {
    public static final CartIconContent2 INSTANCE = new CartIconContent2();

    private CartIconContent2() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CartIconContent2Kt.CartIconContent2((BoxScope) scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
