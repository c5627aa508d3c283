/*
 * Exposes the local cart from the app's Room database as a StateFlow and edits cart lines by
 * product id. init builds the repository from the database's cart DAO and shares its allCartItems
 * flow as cartItems. updateQuantity and removeItem each take one snapshot of the repository flow
 * and then write their change back through the repository in viewModelScope.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.vapestore.data.local.AppDatabase
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.repository.CartRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the local cart for the screens, around CartRepository as WishlistViewModel is around
 * WishlistRepository.
 */
class CartController(application: Application) : AndroidViewModel(application) {
    val cartRepository: CartRepository
    val cartItems: StateFlow<List<CartItem>>

    init {
        val cartDao = AppDatabase.getDatabase(application).cartDao()
        cartRepository = CartRepository(cartDao)
        // WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last collector
        // leaves. Screens see an empty list until the first emission.
        cartItems = cartRepository.allCartItems
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )
    }

    /**
     * A positive quantity updates the product's line, otherwise the line is removed.
     */
    fun updateQuantity(productId: Int, quantity: Int) {
        viewModelScope.launch {
            // The snapshot is read from the repository flow, not from cartItems, so it does not
            // depend on a screen collecting. Only the first line with this product id is changed.
            val item = cartRepository.allCartItems.first().firstOrNull { it.productId == productId }
                ?: return@launch
            if (quantity > 0) {
                cartRepository.update(item.copy(quantity = quantity))
            } else {
                // A quantity of 0 or less removes the line instead of storing it.
                cartRepository.delete(item)
            }
        }
    }

    fun removeItem(productId: Int) {
        viewModelScope.launch {
            // Every line with this product id is deleted, whatever its variant selection.
            cartRepository.allCartItems.first()
                .filter { it.productId == productId }
                .forEach { cartRepository.delete(it) }
        }
    }
}
