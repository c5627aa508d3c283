/*
 * Shows the notification list in three tabs. A one-time fetch fills the shared list and loading
 * states, and each item gets a category from keywords in its type, title and message. An item is
 * passed on only if its category matches the selected tab and is enabled in the notification
 * preferences. The top bar gets the tab index and labels, and the body gets the filtered list and
 * the loading flag. markAsRead records an id in a stored string set, and NotificationItemCard
 * wraps an item's content in a clickable card.
 */
@file:JvmName("NotificationScreens")

package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.NotificationItem
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationListScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val notifications = remember { mutableStateOf(listOf<NotificationItem>()) }
    val isLoading = remember { mutableStateOf(true) }
    // The order matters: the category checks below pick entries by index 0, 1 and 2, and
    // selectedTabIndex indexes this list, so tab 0 is Promo.
    val typeFilters = listOf("Promo", "Status Pesanan", "Restock Produk")
    val selectedTabIndex = remember { mutableStateOf(0) }

    // With the Unit key, loading runs once when the screen enters composition; the fetch clears
    // isLoading when it ends, whether or not a list came.
    LaunchedEffect(Unit) {
        scope.launch {
            fetchNotifications(context, notifications, isLoading)
        }
    }

    // Read once for as long as the screen stays composed, so preference changes made in the
    // meantime are not seen; an empty set hides every notification.
    val prefs = remember { AppPreferences.getNotificationPrefs(context).toSet() }
    val filteredNotifications = remember(notifications.value, selectedTabIndex.value, prefs) {
        val filter = typeFilters[selectedTabIndex.value]
        notifications.value.filter { n ->
            val type = n.type?.lowercase()?.trim().orEmpty()
            val title = n.title.lowercase()
            val msg = n.message.lowercase()
            
            // Category is derived from keywords in the type, title and message
            val category = when {
                // The first matching branch wins: an item with type "order" and title "Promo
                // restock" lands in Restock Produk. Only this branch also checks the message.
                type.contains("restock") || title.contains("restock") || title.contains("stok kembali") || msg.contains("restock") -> typeFilters[2]
                type.contains("order") || type.contains("status") || type.contains("payment") || 
                title.contains("pesanan") || title.contains("order") || title.contains("pembayaran") || 
                title.contains("dikemas") || title.contains("disiapkan") || title.contains("dikirim") || 
                title.contains("selesai") || title.contains("batal") -> typeFilters[1]
                // This branch and the fallback both give Promo, so an item that matches no keyword
                // still shows under the Promo tab.
                type.contains("promo") || title.contains("promo") || title.contains("diskon") || 
                title.contains("voucher") || title.contains("kupon") -> typeFilters[0]
                else -> typeFilters[0]
            }
            category == filter && category in prefs
        }
    }

    // The rows shown are the filtered ones, and the empty message follows them too.
    val filteredState = remember(filteredNotifications) { mutableStateOf(filteredNotifications) }
    Scaffold(
        topBar = { NotificationListContent(navController, selectedTabIndex, typeFilters)() }
    ) { padding ->
        NotificationListContent2(filteredNotifications, navController, context, isLoading, filteredState)(padding)
    }
}

/**
 * Keeps a tapped notification's id among the read ones (read_notifications in the app's
 * preferences).
 */
fun markAsRead(id: Int, context: Context) {
    val prefs = AppPreferences.getEncryptedPrefs(context)
    val read = prefs.getStringSet("read_notifications", emptySet()).orEmpty()
    // A new set is built rather than changing the one getStringSet returned; an id that is already
    // present is kept only once, and apply writes in the background.
    prefs.edit().putStringSet("read_notifications", read + id.toString()).apply()
}

@Composable
fun NotificationItemCard(item: NotificationItem, onClick: () -> Unit) {
    
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Hands the card's column scope to the content that NotificationCardContent returns.
        NotificationCardContent(item)(this)
    }
}
