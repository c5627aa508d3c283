/*
 * Draws a notification screen as a callable composable with three exclusive states: a centred
 * spinner while the shared loading flag is true, a centred grey message when the notifications
 * state holds an empty list, and otherwise a padded, spaced lazy list. The states are only read
 * here, so whoever owns them decides when the screen switches.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.vapestore.data.NotificationItem

class NotificationListContent2(
    private val notifications: List<NotificationItem>,
    private val navController: NavController,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val notificationsState: MutableState<List<NotificationItem>>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading is checked first, so an empty list still shows the spinner while loading is
        // true.
        if (isLoading.value) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (notificationsState.value.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Belum ada notifikasi", color = Color.Gray)
            }
        } else {
            // Scaffold padding is applied only in this branch; the rows come from the
            // notifications constructor argument and are built by ScreenLambda.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .background(Color(0xFFF5F5F5)),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = ScreenLambda(notifications, navController, context, 3, true) as LazyListScope.() -> Unit
            )
        }
    }
}
