/*
 * Holds one untyped value and draws it in one of two slot shapes: as plain text inside a row, or
 * as a cart-size badge inside a box.
 */
package app.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.chat.CartController

internal class ComposableSlotLambda(private val value: Any, private val kind: Int) {

    @Composable
    fun RowScope.Content() {
        // The value must be a String here and a CartController below; any other type makes the
        // cast throw ClassCastException.
        val text = value as String
        Text(text)
    }

        @Composable
    fun BoxScope.Content() {
        // collectAsState recomposes the badge on each cartItems emission; an empty list draws no
        // badge at all.
        val cartItems = (value as CartController).cartItems.collectAsState()
        if (cartItems.value.isNotEmpty()) {
            Badge { Text(cartItems.value.size.toString()) }
        }
    }

}
