/*
 * Adapts the product list's search field to a function of composer and change flags, so it can
 * fill a composable slot; the query state it holds goes unchanged to ProductSearchFieldKt.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product list's top bar title (TopBarSlot's default case, ProductListScreen.kt:307): the
 * search field of ProductSearchField.kt over the list's query state.
 */
public final class ProductSearchField implements Function2 {
    public final MutableState state;

    public ProductSearchField(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Mask 3 keeps bits 0 and 1: flags 2 with a skipping composer reuse the last output, while
        // flags 3 or 0 run the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1607119216, changed, -1, "com.example.vapestore.ui.screens.ProductListScreen.<anonymous>.<anonymous> (ProductListScreen.kt:308)");
            }
            // Passing 0 gives the callee no change flags for state.
            ProductSearchFieldKt.ProductSearchField(state, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
