package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.ReceiptPrinter
import app.ui.NavigationClickAction

/**
 * Content of the cart's bottom bar: the total of the lines and the button that opens checkout.
 */
class CartBottomBar(
    private val total: Double,
    private val cartItems: State<*>,
    private val navigation: NavController
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(rowScope, composer, changed)
    }

    private val content: @Composable RowScope.() -> Unit = {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text("Total", style = MaterialTheme.typography.bodySmall)
            Text(ReceiptPrinter.formatRupiah(total), fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
        }
        Spacer(modifier = Modifier.weight(1f))
        @Suppress("UNCHECKED_CAST")
        Button(onClick = NavigationClickAction(navigation, 13) as () -> Unit, modifier = Modifier.padding(end = 16.dp)) { Text("Checkout") }
    }
}
