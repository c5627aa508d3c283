/*
 * Draws a fixed bold heading as one lazy list item; the received item scope is not used and only
 * lets the object be called from item content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Heading of the best-selling products list in the sales analytics screen. */
internal object TopProductsHeader {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Vertical padding of 8 dp spaces the heading from the list items above and below it.
        Text(
            text = "Produk Terlaris",
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
