package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.example.vapestore.data.ProductDetail

/**
 * The product page's check before adding to the cart: every variant that offers options must have
 * one chosen; the first one missing is named in a toast and the add stops.
 */
fun validateVariantSelection(product: ProductDetail, selectedVariants: SnapshotStateMap<String, String>, context: Context): Boolean {
    // Variants without options never block the add. Choices are looked up by variant name, and the
    // first missing one in product order is the one named.
    val missing = product.variants.firstOrNull { it.options.isNotEmpty() && selectedVariants[it.name] == null }
    if (missing != null) {
        Toast.makeText(context, "Pilih ${missing.name} terlebih dahulu", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}
