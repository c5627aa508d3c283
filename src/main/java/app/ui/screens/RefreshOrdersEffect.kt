/*
 * Reloads the current user's orders into the caller's state holders whenever the refresh flag
 * turns true.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.invoice.style.AppPreferences
import com.example.vapestore.data.OrderHistoryItem

@Composable
fun RefreshOrdersEffect(
    refresh: Boolean,
    backStackEntry: NavBackStackEntry?,
    orders: MutableState<List<OrderHistoryItem>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>
) {
    LaunchedEffect(refresh) {
        if (refresh) {
            // With no current user, the orders load for id 0.
            loadOrders(AppPreferences.currentUser?.id ?: 0, orders, loading, error)
            // After the load call, the flag "refresh_orders" is set to false in the entry's saved
            // state. A null entry skips this step.
            backStackEntry?.savedStateHandle?.set("refresh_orders", false)
        }
    }
}
