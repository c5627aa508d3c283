/*
 * Holds the wishlist for the UI: a repository built over the app database's wishlist DAO, and a
 * StateFlow of its items that the sync and toggle extensions read.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.vapestore.data.local.AppDatabase
import com.example.vapestore.data.local.WishlistItem
import com.example.vapestore.data.repository.WishlistRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class WishlistViewModel(application: Application) : AndroidViewModel(application) {
    val repository: WishlistRepository
    val wishlistState: StateFlow<List<WishlistItem>>

    /**
     * repository is assigned before the sync is launched, since syncWithBackend reads both
     * repository and wishlistState.
     */
    init {
        val wishlistDao = AppDatabase.getDatabase(application).wishlistDao()
        repository = WishlistRepository(wishlistDao)
        // Upstream collection stops 5 seconds after the last subscriber leaves, so a brief gap
        // such as a rotation keeps the flow alive. emptyList is exposed until the first emission.
        wishlistState = repository.allWishlistItems
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = emptyList()
            )
        // Load wishlist from backend
        viewModelScope.launch {
            syncWithBackend()
        }
    }

    fun removeFromWishlist(item: WishlistItem) {
        // Returns at once. The removal runs in viewModelScope and is cancelled if the view model
        // is cleared.
        viewModelScope.launch { removeWishlistItem(this@WishlistViewModel, item) }
    }
}
