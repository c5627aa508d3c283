/*
 * Plays a fly-to-cart animation, then queues the add-to-cart work. While isAnimating is true, the
 * animatable jumps to the start offset and tweens to the end offset over 800 ms. Afterwards, the
 * product and a copy of the cart map go to addToCart in the controller's viewModelScope, and a
 * short toast is shown.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.chat.CartController
import androidx.room.addToCart
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.launch

suspend fun AddToCartAnimation(
    offsetAnimatable: Animatable<Offset, AnimationVector2D>,
    viewModel: CartController,
    cartItems: SnapshotStateMap<String, String>,
    context: Context, isAnimating: MutableState<Boolean>,
    startOffset: MutableState<Offset>, endOffset: MutableState<Offset>, product: MutableState<ProductDetail?>
){
    isAnimating.value = true
    // Snapping first makes each run start at startOffset rather than wherever the previous run
    // stopped.
    offsetAnimatable.snapTo(startOffset.value)
    offsetAnimatable.animateTo(
        endOffset.value,
        tween(800)
    )
    isAnimating.value = false

    // A product must be set by now; a null value throws here, after the animation has already run.
    val productDetail = product.value!!
    val cartSnapshot = cartItems.toMap()

    // launch returns at once, so the toast appears before addToCart finishes.
    viewModel.viewModelScope.launch {
        addToCart(
            cartSnapshot,
            productDetail,
            viewModel
        )
    }

    Toast.makeText(context, "Produk ditambahkan ke keranjang", Toast.LENGTH_SHORT)
        .show()
}
