/*
 * Draws a 24 dp shopping cart icon that responds to taps. The tap handler is a
 * NavigationClickAction built from the given NavController and the value 23, cast to a plain
 * no-argument function so that clickable accepts it.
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
import app.ui.NavigationClickAction

@Composable
fun BoxScope.CartBadgeIcon(navigator: NavController) {
    Icon(
        imageVector = Icons.Default.ShoppingCart,
        contentDescription = "Cart",
        modifier = Modifier
            .size(24.dp)
            .clickable(onClick = NavigationClickAction(navigator, 23) as () -> Unit),
        tint = Color(0xFF1F2933)
    )
}
