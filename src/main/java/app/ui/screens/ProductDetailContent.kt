package app.ui.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.CartController
import androidx.navigation.NavController
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.CoroutineScope

class ProductDetailContent(
    private val context: Context,
    private val alpha: Animatable<Float, *>,
    private val product: MutableState<ProductDetail?>,
    private val isInCart: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val quantityState: MutableState<Int>,
    private val addedState: MutableState<Boolean>,
    private val variantSelections: SnapshotStateMap<String, String>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: CartController,
    private val navController: NavController,
) {
    @Composable
    fun Content() {
        val product1 = product
        val navController1 = navController
        val context1 = context
        val coroutineScope1 = coroutineScope
        val alpha1 = alpha
        val viewModel1 = viewModel
        val isInCart1 = isInCart
        val isLoading1 = isLoading
        val variantSelections1 = variantSelections
        val quantityState1 = quantityState
        val addedState1 = addedState
        // Nothing is drawn until the product has loaded; while the state holds null the bottom
        // sheet area stays empty.
        if (product1.component1() != null) {
            // Only the top corners are rounded and the shadow is raised, giving a panel that sits
            // over content from below.
            Surface(
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = Color.White,
                shadowElevation = 16.dp,
            ) {
                // All states are handed on unchanged, so the actions read and update cart,
                // loading, quantity, added and variant choices in the caller's state objects
                // rather than in copies.
                ProductDetailActions(context1, alpha1, isInCart1, product1, isLoading1, quantityState1, addedState1, variantSelections1, coroutineScope1, viewModel1, navController1)
            }
        }
    }
}
