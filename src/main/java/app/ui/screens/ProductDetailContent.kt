/*
 * Shows the product detail action panel only while the product state holds a value. The panel is a
 * white surface with rounded top corners and an elevated shadow, and it wraps
 * ProductDetailActions. The class keeps the caller's animation, price, button position, quantity,
 * auto-scroll, image size and variant-selection states, along with the coroutine scope,
 * CartController and NavController. It forwards all of them unchanged, so it adds layout only and
 * no state of its own.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.chat.CartController
import androidx.navigation.NavController
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.CoroutineScope

class ProductDetailContent(
    private val context: Context,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val product: MutableState<ProductDetail?>,
    private val selectedPrice: MutableState<Double?>,
    private val buttonPosition: MutableState<Offset>,
    private val quantityState: MutableState<Int>,
    private val autoScrolled: MutableState<Boolean>,
    private val imageSize: MutableState<IntSize>,
    private val variantSelections: SnapshotStateMap<String, String>,
    private val coroutineScope: CoroutineScope,
    private val viewModel: CartController,
    private val navController: NavController,
) {
    @Composable
    fun Content() {
        // These locals are aliases of the same state objects, not snapshots of their current
        // values, so writes made through them reach the caller.
        val product1 = product
        val navController1 = navController
        val context1 = context
        val coroutineScope1 = coroutineScope
        val alpha1 = alpha
        val viewModel1 = viewModel
        val selectedPrice1 = selectedPrice
        val buttonPosition1 = buttonPosition
        val variantSelections1 = variantSelections
        val quantityState1 = quantityState
        val autoScrolled1 = autoScrolled
        // component1() on a MutableState returns its value, so this is the same as product.value
        // != null. While it is null nothing is drawn at all. Because the read happens during
        // composition, setting the product later recomposes this and the panel appears.
        if (product1.component1() != null) {
            // Only the top corners are rounded, at 16 dp each, and the bottom corners stay square.
            // The shadow elevation equals that radius.
            Surface(
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                color = Color.White,
                shadowElevation = 16.dp,
            ) {
                // All states are handed on unchanged, so the actions read and update price,
                // button position, quantity and variant choices in the caller's state objects
                // rather than in copies.
                ProductDetailActions(context1, alpha1, selectedPrice1, product1, buttonPosition1, quantityState1, autoScrolled1, imageSize, variantSelections1, coroutineScope1, viewModel1, navController1)()
            }
        }
    }
}
