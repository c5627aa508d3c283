/*
 * Renders one product from a lazy list by its index. It wraps the shared ProductItem card in a
 * fixed-width box and wires a tap on the card to ProductDetailClickAction with this product.
 */
package app.ui.screens

import app.ui.components.ProductItem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.example.vapestore.data.Product
import androidx.navigation.NavController

@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.ProductItemContent(index: Int, products: List<Product>, compact: Boolean, navController: NavController) {
    // The index must lie within products, otherwise the list lookup throws.
    val product = products[index]
    // The width depends on compact: true gives 140.dp and false gives 160.dp.
    Box(Modifier.width(if (compact) 140.dp else 160.dp), contentAlignment = Alignment.TopStart) { ProductItem(product, ProductDetailClickAction(navController, product, 1) as () -> Unit, null, false) }
}
