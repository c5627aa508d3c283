/*
 * Draws the wishlist icon from one Boolean state: a filled favorite icon with one fixed color when
 * the state is true, or an outlined one with another fixed color when it is false. Both are 24 dp
 * and use the "Wishlist" description. The state is read during composition, so a change to it
 * makes Compose run this lambda again with the new look.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WishlistIconContent implements Function2 {
    /**
     * Must hold a non-null Boolean, because booleanValue() on null throws.
     */
    public final MutableState<Boolean> isFavorite;

    public WishlistIconContent(MutableState<Boolean> mutableState) {
        this.isFavorite = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1796436011, changed, -1, "com.example.vapestore.ui.screens.ProductDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreen.kt:402)");
            }
            // The flag is read twice, once to pick the vector and once to pick the tint.
            IconKt.Icon_ww6aTOc(this.isFavorite.getValue().booleanValue() ? FavoriteKt.getFavorite(Icons.INSTANCE.getDefault()) : FavoriteBorderKt.getFavoriteBorder(Icons.INSTANCE.getDefault()), "Wishlist", SizeKt.size_3ABfNKs(Modifier.Companion, (float) 24), this.isFavorite.getValue().booleanValue() ? ColorKt.Color(0xFFFF0000L) : ColorKt.Color(0xFF000000L), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
