/*
 * Turns a cart button press into a coroutine on the CartController's viewModelScope, with kind
 * choosing the job: 0 raises the quantity, 1 lowers it, and any other value removes the item
 * through SuspendAction. The target quantity is computed from item at the moment of the press and
 * handed to CartActionLambda.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.chat.CartController
import app.compose.SuspendAction
import com.example.vapestore.data.local.CartItem
import kotlinx.coroutines.launch

// Membuat aksi untuk tombol cart
class CartItemAction(
    val viewModel: CartController,
    val item: CartItem,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (this.kind) {
            0 -> // Menambah jumlah item di keranjang
                this.viewModel.viewModelScope.launch(
                    block = CartActionLambda(
                        item.quantity + 1,
                        viewModel,
                        item, 4
                    )
                )

            // There is no lower bound here: an item at quantity 1 is sent as 0, and what that
            // means is left to CartActionLambda.
            1 -> // Mengurangi jumlah item di keranjang
                this.viewModel.viewModelScope.launch(
                    block = CartActionLambda(
                        item.quantity - 1,
                        viewModel,
                        item,
                        4
                    )
                )

            else -> this.viewModel.viewModelScope.launch(
                block = SuspendAction(
                    viewModel,
                    item,
                    null, 5
                )
            ) // Menghapus item dari keranjang
        }
    }
}
