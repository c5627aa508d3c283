/*
 * Shows the user's wishlist: WishlistScreen gets a WishlistViewModel, observes its wishlistState
 * and hands that state to WishlistContent inside a scaffold with the shared top bar.
 * WishlistItemRow draws one entry as a white, rounded, clickable card whose inner content comes
 * from WishlistItemRowContent.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.chat.WishlistViewModel
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.data.local.WishlistItem

/**
 * A tap anywhere on the card calls onItemClick; onRemoveClick is only handed to the inner content.
 */
@Composable
fun WishlistItemRow(item: WishlistItem, onItemClick: () -> Unit, onRemoveClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) { with(WishlistItemRowContent(item, onRemoveClick)) { invoke() } }
}

@Composable
fun WishlistScreen(navController: NavController) {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so the same one is
    // reused across recompositions.
    val viewModel: WishlistViewModel = viewModel()
    // The State object itself is passed on, so its value is read inside WishlistContent when the
    // list changes.
    val state = viewModel.wishlistState.collectAsState()

    // The bar is the one ScreenContentLambda2's wishlist branch draws: the shared top bar, no back
    // arrow.
    Scaffold(topBar = { VapeStoreTopBar(navController, false, "Favorit Saya") }) { padding ->
        WishlistContent(
            padding = padding,
            wishlistItems = state,
            navController = navController,
            onItemClick = viewModel
        )
    }
}
