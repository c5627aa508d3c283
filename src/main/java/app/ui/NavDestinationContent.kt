/*
 * Maps a numeric destination index to the composable screen shown for a navigation back stack
 * entry. NavDestinationContent is itself the content lambda type that composable navigation
 * destinations take, so each instance is built with a fixed index. On each composition it reads
 * route arguments from the entry's arguments bundle, or an order object from the previous entry's
 * savedStateHandle, and then calls the matching screen. Admin screens are wrapped in adminGate,
 * some with a requiredRole.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.help.HelpScreen
import app.ui.orderstatus.OrderStatusScreen
import app.ui.screens.AddressScreen
import app.ui.screens.AgeVerificationScreen
import app.ui.screens.CartScreen
import app.ui.screens.CommunityScreen
import app.ui.screens.LoginScreen
import app.ui.screens.MyReviewsScreen
import app.ui.screens.MyVouchersScreen
import app.ui.screens.NotificationListScreen
import app.ui.screens.OrderHistoryScreen
import app.ui.screens.PromoDetailScreen
import app.ui.screens.SplashScreen
import app.ui.screens.TermsScreen
import app.ui.screens.WishlistScreen
import app.ui.screens.chatScreen
import app.ui.screens.orderDetailScreen
import app.ui.screens.profileScreen
import app.ui.settings.ArticleDetailScreen
import app.ui.settings.SettingsScreen
import app.work.orderFeedback
import com.example.vapestore.data.OrderHistoryItem
import androidx.navigation.NavHostController

/**
 * Because it implements the composable function type, one instance can be handed directly to a
 * destination as its content; index is fixed at construction and picks the branch on every
 * recomposition.
 */
class NavDestinationContent(
    private val navController: NavHostController,
    private val index: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Indexes 0 to 28 have their own branches; any other value, including a negative one,
        // falls through to the product form under else.
        when (index) {
            0 -> {
                // Read promoId from the back stack arguments
                val promoId = backStackEntry.arguments?.getString("promoId") ?: ""
                // A null arguments bundle yields an empty promoId rather than a missing one.
                PromoDetailScreen(navController, promoId)
            }
            1 -> CommunityScreen(navController)
            2 -> {
                // Read articleId from the back stack arguments
                val articleId = backStackEntry.arguments?.getInt("articleId") ?: 0
                // Bundle.getInt already returns 0 for an absent key, so articleId is 0 whether the
                // bundle or the key is missing; the same holds for status, orderId and
                // targetUserId below.
                ArticleDetailScreen(navController, articleId)
            }
            3 -> {
                WishlistScreen(navController)
            }
            4 -> MyReviewsScreen(navController)
            5 -> MyVouchersScreen(navController)
            6 -> {
                // Read the initial status filter from the back stack arguments
                val initialStatus = backStackEntry.arguments?.getInt("status") ?: 0
                OrderHistoryScreen(navController, initialStatus)
            }
            7 -> {
                // Order object handed over through the current entry's saved state
                val order = navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.get<OrderHistoryItem>("order")
                // The order is read from the entry beneath this one, which must have stored it
                // under "order" before navigating; if that entry or value is absent, nothing is
                // composed.
                order?.let { orderDetailScreen(navController, it) }
            }
            8 -> {
                SplashScreen(navController)
            }
            9 -> {
                // Order object handed over through the current entry's saved state
                val order = navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.get<OrderHistoryItem>("order")
                // This uses the same hand-off as index 7, but the order goes to orderFeedback
                // instead.
                order?.let { orderFeedback(navController, it) }
            }
            10 -> {
                // Read orderId from the back stack arguments
                val orderId = backStackEntry.arguments?.getInt("orderId") ?: 0
                // Index 28 renders this same screen from the same orderId argument.
                OrderStatusScreen(navController, orderId)
            }
            11 -> profileScreen(navController)
            12 -> CartScreen(navController, null)
            13 -> HelpScreen(navController)
            14 -> AddressScreen(navController = navController)
            15 -> {
                SettingsScreen(navController)
            }
            16 -> {
                val targetUserId = backStackEntry.arguments?.getInt("targetUserId") ?: 0
                chatScreen(navController, targetUserId = targetUserId)
            }
            17 -> {
                AgeVerificationScreen(navController)
            }
            18 -> {
                val productName = backStackEntry.arguments?.getString("productName")
                // With no productName argument, initialMessage stays null and chatScreen opens
                // without a prefilled question; otherwise the name is inserted into a fixed stock
                // question.
                val initialMessage = productName?.let { "Apakah stok $it ready?" }
                chatScreen(navController, initialMessage = initialMessage)
            }
            19 -> {
                // No requiredRole is passed here or for the product form, unlike the organization,
                // audit log and user screens (super_admin) and the reports and orders screens
                // (admin).
                adminGate(navController) {
                    AdminGateContent(navController)
                }
            }
            20 -> TermsScreen(navController)
            21 -> {
                adminGate(navController, requiredRole = "super_admin") {
                    AdminOrganizationsScreen(navController)
                }
            }
            22 -> {
                adminGate(navController, requiredRole = "admin") {
                    AdminReportsScreen(navController)
                }
            }
            23 -> {
                adminGate(navController, requiredRole = "admin") {
                    AdminOrdersScreen(navController)
                }
            }
            24 -> {
                adminGate(navController, requiredRole = "super_admin") {
                    AdminAuditLogScreen(navController)
                }
            }
            25 -> {
                adminGate(navController, requiredRole = "super_admin") {
                    AdminUsersScreen(navController)
                }
            }
            26 -> {
                NotificationListScreen(navController)
            }
            27 -> {
                LoginScreen(navController)
            }
            28 -> {
                val orderId = backStackEntry.arguments?.getInt("orderId")?: 0
                OrderStatusScreen(navController, orderId)
            }
            else -> {
                // takeIf on containsKey keeps productId null when the key is absent, instead of
                // the 0 that getInt would return.
                val productId = backStackEntry.arguments
                    ?.takeIf { it.containsKey("productId") }
                    ?.getInt("productId")
                adminGate(navController) {
                    AdminProductFormScreen(navController, productId)
                }
            }
        }
    }
}
