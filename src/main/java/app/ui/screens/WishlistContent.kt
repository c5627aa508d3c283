/*
 * Shows the wishlist as either an empty-state prompt or a scrolling list, depending on the items
 * currently in `wishlistItems`. Reading the `State`'s value during composition makes this
 * composable recompose whenever the list changes. When a removal empties the list, the next
 * recomposition switches to the prompt. The view model passed as `onItemClick` is used only for
 * removal, while tapping a row navigates to that product's detail route.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.chat.WishlistViewModel
import com.example.vapestore.data.local.WishlistItem

@Composable
fun WishlistContent(
    padding: PaddingValues,
    wishlistItems: State<List<WishlistItem>>,
    navController: NavController,
    onItemClick: WishlistViewModel
) {
    // This read subscribes to the state, so an emptied list swaps the list for the prompt on the
    // next recomposition.
    if (wishlistItems.value.isEmpty()) {
        // State Kosong
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Default.Favorite, "Empty Wishlist", Modifier.size(100.dp), tint = Color.LightGray)
                Spacer(Modifier.height(16.dp))
                Text("Belum ada produk favorit", color = Color.Gray, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(8.dp))
                Text("Simpan produk yang Anda suka disini", color = Color.Gray, fontSize = 14.sp)
                Spacer(Modifier.height(24.dp))
                // Navigates to the product list, the route the bottom bar's "Produk" tab opens.
                Button({ navController.navigate("all_products") }, colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)) {
                    Text("Jelajahi Produk")
                }
            }
        }
    } else {
        // Isi List
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Keying by `productId` keeps each row's state tied to its product when items are
            // removed or reordered. Lazy lists require unique keys, so two items with the same
            // `productId` throw. The first lambda opens `detail/<productId>`, for example
            // `detail/42`. The second lambda passes the whole item to `removeFromWishlist`.
            items(items = wishlistItems.value, key = { it.productId }) { product ->
                WishlistItemRow(product, { navController.navigate("detail/${product.productId}") }, { onItemClick.removeFromWishlist(product) })
            }
        }
    }
}
