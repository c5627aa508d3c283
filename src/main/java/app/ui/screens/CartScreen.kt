@file:JvmName("CartScreenKt")
@file:JvmMultifileClass

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.chat.CartController

/**
 * The cart: one CartItemRow per line (ScreenLambda kind 1 over ListItemContent's cart rows, whose
 * quantity and delete taps go to the controller), and the bottom bar with the total and the way to
 * checkout. A null controller takes the screen's own view model.
 */
@Composable
fun CartScreen(navController: NavHostController, cartController: CartController?) {
    val controller = cartController ?: viewModel<CartController>()
    val cartItems = controller.cartItems.collectAsState()
    val total = cartItems.value.sumOf { it.productPrice * it.quantity }
    Scaffold(
        topBar = CartTopBar(navController) as @Composable () -> Unit,
        bottomBar = { CartBottomBarContent(total, cartItems, navController).invoke(currentComposer, 0) }
    ) { padding ->
        if (cartItems.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text("Keranjang kosong")
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = ScreenLambda(cartItems, controller, navController, 1) as LazyListScope.() -> Unit
            )
        }
    }
}
