/*
 * Draws a 20 dp dark shopping-cart icon labelled "Cart" for accessibility, which navigates the
 * held NavController to the "cart" route when tapped.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

class CartIconBadge(private val cartState: NavController) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        Icon(
            Icons.Default.ShoppingCart,
            "Cart",
            tint = Color(0xFF1F2933),
            modifier = Modifier.size(20.dp).clickable { cartState.navigate("cart") })
    }
}
