package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.TextButtonLabel

/**
 * Labels that Java holders such as CommunityLambdas wrap (only the members they name).
 */
object LambdaHolderC {
    /** A post's share button label. */
    @JvmField val holderLambdaF: @Composable () -> Unit = { Text("Bagikan") }
    /** A post menu's delete entry. */
    @JvmField val holderLambdaG: @Composable () -> Unit = { Text("Hapus") }
    /** The add-transaction dialog's save button (SharedComposableLambdas lambda3). */
    @JvmField val lambda1 = TextButtonLabel("Simpan")
    /** The add-transaction dialog's dismiss button (SharedComposableLambdas lambda4). */
    @JvmField val lambda2 = TextButtonLabel("Batal")
    /** The home's chat-admin button label, beside its email icon (ProductDetailLambdas' pageCounterLambda). */
    @JvmField val holderLambdaL: @Composable () -> Unit = { Text("Chat Admin") }
    /** The home grid's header over the featured products row (ProductDetailLambdas' thumbnailLambda). */
    @JvmField val holderLambdaM: Any = HomeSectionHeaderItem("Produk Unggulan")
    /** The home grid's header over all products (ProductDetailLambdas' ratingLambda). */
    @JvmField val holderLambdaN: Any = HomeSectionHeaderItem("Semua Produk")
    /** The search screen's empty result (SearchLambdas' searchEmptyLambda): the words the product grid gives no products (EmptyProductsItem.kt). */
    @JvmField val holderLambdaO: @Composable () -> Unit = { Text("Belum ada produk tersedia saat ini", color = Color.Gray) }
}
