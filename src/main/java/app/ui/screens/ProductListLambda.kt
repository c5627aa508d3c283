package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.example.vapestore.data.NotificationItem

/**
 * The notification list's LazyColumn content (NotificationListContent2): one card per
 * notification, whose tap opens what the notification is about (openNotification).
 */
class ProductListLambda(
    private val notifications: List<NotificationItem>,
    private val navController: NavController,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(notifications) { item ->
            NotificationItemCard(item) { openNotification(navController, item) }
        }
    }
}
