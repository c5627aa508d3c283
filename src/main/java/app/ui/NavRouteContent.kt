/*
 * Builds the composable content for one navigation destination, with index selecting the screen.
 * Arguments come from the back-stack entry's Bundle, falling back to "" or 0 when the Bundle or
 * key is absent. Indexes 7 and 9 instead read an OrderHistoryItem from the previous entry's saved
 * state, so the caller must store it under "order" before navigating. The admin routes and the
 * else branch wrap their body with adminGate, which remembers it as a composable lambda and hands
 * it to AdminGateScreen.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.screens.AddAddressScreen
import app.ui.screens.AddressScreen
import app.ui.screens.AgeVerificationScreen
import app.ui.screens.CartScreen
import app.ui.screens.ChatScreen
import app.ui.screens.CheckoutScreen
import app.ui.screens.CommunityScreen
import app.ui.screens.InvoiceScreen
import app.ui.screens.LoginScreen
import app.ui.screens.MyReviewsScreen
import app.ui.screens.MyVouchersScreen
import app.ui.screens.NotificationListScreen
import app.ui.screens.OrderDetailScreen
import app.ui.screens.OrderHistoryScreen
import app.ui.screens.ProfileScreen
import app.ui.screens.PromoDetailScreen
import app.ui.screens.RefundReviewScreen
import app.ui.screens.SplashScreen
import app.ui.screens.TermsScreen
import app.ui.screens.TipsDetailScreen
import app.ui.screens.WishlistScreen
import com.example.vapestore.data.OrderHistoryItem

/**
 * The content of the routes registered with NavRouteContent in AppNavGraph.kt; index picks the
 * screen of the route it was registered for. The admin routes run their bodies in AdminRouteLambda
 * (0 to 5) and ScreenLambda3 (0) behind the admin gate.
 */
fun NavRouteContent(
    navController: NavHostController,
    index: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    when (index) {
        // The promo id is read as a string, and with no Bundle or no key the screen gets "".
        0 -> PromoDetailScreen(navController, backStackEntry.arguments?.getString("promoId") ?: "")
        1 -> CommunityScreen(navController)
        // Bundle.getInt already returns 0 for a missing key, and the elvis covers a null Bundle,
        // so in both cases the screen gets article 0.
        2 -> TipsDetailScreen(navController, backStackEntry.arguments?.getInt("articleId") ?: 0)
        3 -> WishlistScreen(navController)
        4 -> MyReviewsScreen(navController)
        5 -> MyVouchersScreen(navController)
        6 -> OrderHistoryScreen(navController, backStackEntry.arguments?.getInt("status") ?: 0)
        // The order is handed over in the previous entry's saved state; with none, nothing
        // is shown.
        7 -> navController.previousBackStackEntry?.savedStateHandle?.get<OrderHistoryItem>("order")
            ?.let { OrderDetailScreen(navController, it) }
        8 -> SplashScreen(navController)
        // This reads the same saved-state key as index 7, so the invoice screen needs the order
        // handed over in the same way.
        9 -> navController.previousBackStackEntry?.savedStateHandle?.get<OrderHistoryItem>("order")
            ?.let { InvoiceScreen(navController, it) }
        10 -> RefundReviewScreen(navController, backStackEntry.arguments?.getInt("orderId") ?: 0)
        11 -> ProfileScreen(navController)
        // Within a nav destination, viewModel() returns the ViewModel scoped to this back-stack
        // entry. It is created on first use and kept across recompositions.
        12 -> CartScreen(navController, viewModel())
        13 -> CheckoutScreen(navController)
        14 -> AddressScreen(navController)
        15 -> AddAddressScreen(navController)
        // The target id is passed by name as userId, while index 18 passes a chatId instead, so
        // the two routes open ChatScreen in different ways.
        16 -> ChatScreen(navController, userId = backStackEntry.arguments?.getInt("targetUserId") ?: 0)
        17 -> AgeVerificationScreen(navController)
        // Asking about a product's stock puts that question first among the quick messages.
        18 -> ChatScreen(navController, chatId = backStackEntry.arguments?.getString("productName")?.let { "Apakah stok $it ready?" })
        // Each admin route gives rememberComposableLambda its own key and a different
        // AdminRouteLambda kind, so no two routes share a remembered lambda.
        19 -> adminGate(navController, -175887635, AdminRouteLambda(navController, 0))
        20 -> TermsScreen(navController)
        21 -> adminGate(navController, 1347874987, AdminRouteLambda(navController, 1))
        22 -> adminGate(navController, 2109756298, AdminRouteLambda(navController, 2))
        23 -> adminGate(navController, -1423329687, AdminRouteLambda(navController, 3))
        24 -> adminGate(navController, -1841810029, AdminRouteLambda(navController, 4))
        25 -> adminGate(navController, -1079928718, AdminRouteLambda(navController, 5))
        26 -> NotificationListScreen(navController)
        27 -> LoginScreen(navController)
        else -> adminGate(navController, 1205715215, ScreenLambda3(0, navController, backStackEntry.arguments?.getInt("productId") ?: 0))
    }
}

/** Shows body, a Java composable lambda (composer, changed), once the admin gate lets through. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun adminGate(navController: NavHostController, key: Int, body: Any) {
    // The cast relies on body taking (composer, changed), the form a no-argument composable lambda
    // has at runtime. A body of any other form fails when AdminGateScreen invokes it.
    AdminGateScreen(navController, content = rememberComposableLambda(key, true, body) as @Composable () -> Unit)
}
