/*
 * Carries the product detail screen's context, scope, controllers and shared states, and on each
 * call draws TopBarActions2 inside the row scope it is given. The states are the caller's own
 * MutableState objects, so the product, wishlist flag and menu anchor stay shared between the
 * screen and its top bar actions.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.chat.CartController;
import app.chat.WishlistViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * The product detail top bar's actions (DetailScreenContent's): the row TopBarActions2 draws,
 * with the product, its wishlist flag and the cart button's anchor.
 */
public final class ProductTopBarActions implements Function3 {
    public final Context context;
    public final MutableState product;
    public final MutableState isFavorite;
    public final MutableState menuAnchor;
    public final CoroutineScope scope;
    public final CartController cartController;
    public final WishlistViewModel wishlistViewModel;
    public final NavController navController;

    public ProductTopBarActions(Context context, MutableState product, MutableState isFavorite, MutableState menuAnchor, CoroutineScope scope, CartController cartController, WishlistViewModel wishlistViewModel, NavController navController) {
        this.context = context;
        this.product = product;
        this.isFavorite = isFavorite;
        this.menuAnchor = menuAnchor;
        this.scope = scope;
        this.cartController = cartController;
        this.wishlistViewModel = wishlistViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Mask 17 keeps bits 0 and 4; only a value of 16 with a skipping composer skips, e.g.
        // flags 16 or 18 skip, while 17 runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed & 14 forwards just the row scope's bits; every other argument comes from a
            // field and gets no flags.
            TopBarActions2Kt.TopBarActions2((RowScope) rowScope, this.scope, this.wishlistViewModel, this.context, this.navController, this.product, this.isFavorite, this.menuAnchor, this.cartController, composer, changed & 14);
        }
        return Unit.INSTANCE;
    }
}
