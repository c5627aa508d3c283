package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize
import app.chat.CartController
import com.example.vapestore.data.ProductDetail

/**
 * The product page's add-to-cart: plays the image animation on target, then adds the product with
 * the chosen variants (androidx.room.addToCart) and tells the user.
 */
suspend fun addToCartAnimation(
    target: Animatable<Float, AnimationVector1D>,
    cartController: CartController,
    selectedVariants: SnapshotStateMap<String, String>,
    context: Context,
    quantity: MutableState<Int>,
    autoScrolled: MutableState<Boolean>,
    imageSize: MutableState<IntSize>,
    product: MutableState<ProductDetail?>
) {
    // snapTo resets without animating, so every press plays from 0 even if a previous run left the
    // value at 1.
    target.snapTo(0f)
    // animateTo suspends until the animation ends; the cart add and toast follow only after it.
    target.animateTo(1f)
    // product.value must be non-null here; otherwise !! throws after the animation has already
    // played.
    androidx.room.addToCart(selectedVariants.toMap(), product.value!!, cartController)
    Toast.makeText(context, "Produk ditambahkan ke keranjang", Toast.LENGTH_SHORT).show()
}
