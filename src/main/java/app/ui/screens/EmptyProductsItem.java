/*
 * A body for one lazy-grid item. When the composer reports nothing changed, it skips its group;
 * otherwise it draws EmptyProductsItemKt.EmptyProductsItem inside the item's scope.
 */
package app.ui.screens;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The home grid's item shown while it has no products (EmptyProductsItem.kt draws it), which ProductDetailLambdas wraps. */
public final class EmptyProductsItem implements Function3 {
    public static final EmptyProductsItem INSTANCE = new EmptyProductsItem();

    private EmptyProductsItem() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skipping happens only when bit 0 is clear and bit 4 is set, and the composer allows
        // skipping. For example, 16 skips; 17 draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mask 14 passes on only bits 1 to 3; for example, 22 & 14 = 6.
            EmptyProductsItemKt.EmptyProductsItem((LazyGridItemScope) scope, composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
