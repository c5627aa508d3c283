/*
 * Shows the admin screen that lists refund requests, filtered by a status tab. The loading flag,
 * error message, request list and selected tab index are remembered state holders. The top bar and
 * the body share these holders. Whenever the tab index changes, the effect fetches the list again,
 * passing the tab label as the status.
 */
@file:JvmName("AdminRefundRequestsScreenKt")

package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.vapestore.network.RefundRequestItem
import com.example.vapestore.network.RetrofitClient

@Composable
fun AdminRefundRequestsScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    // Starts as true, so the first frame shows loading before the first fetch has run.
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val requests = remember { mutableStateOf<List<RefundRequestItem>>(emptyList()) }
    val selectedTab = remember { mutableIntStateOf(0) }
    // Positions must match the tab indices stored in selectedTab, because the status is looked up
    // by index.
    val tabs = listOf("Pending", "Approved", "Rejected", "Cancelled", "Semua")

    // Keyed on the tab index, so a tab change cancels the running fetch coroutine and starts a new
    // one.
    LaunchedEffect(selectedTab.intValue) {
        // For example, index 4 gives "Semua", which becomes "semua", and index 0 gives "pending".
        val status = tabs[selectedTab.intValue].lowercase()
        fetchRefundRequests(isLoading, requests, error, status)
    }

    Scaffold(
        topBar = {
            AdminRefundTopBarContent(
                navController,
                scope,
                selectedTab,
                isLoading,
                requests,
                error
            ).invoke(currentComposer, 0)
        }
    ) { innerPadding ->
        AdminRefundRequestsContent(
            modifier = Modifier.padding(innerPadding),
            scope = scope,
            selectedTab = selectedTab,
            tabs = tabs,
            isLoading = isLoading,
            error = error,
            requests = requests
        )
    }
}
