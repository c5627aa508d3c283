/*
 * Draws a 24 dp black shopping cart icon labelled "Cart". It takes no navigator and has no click
 * handler, so it only displays the icon.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.CartIconContent2() {
    Icon(
        imageVector = Icons.Default.ShoppingCart,
        contentDescription = "Cart",
        modifier = Modifier.size(24.dp),
        tint = Color.Black
    )
}
