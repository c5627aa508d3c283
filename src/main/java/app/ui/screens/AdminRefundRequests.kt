@file:JvmName("AdminRefundRequestsScreenKt")

package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminRefundRequestsScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val requests = remember { mutableStateOf<List<RefundRequestItem>>(emptyList()) }
    val selectedTab = remember { mutableIntStateOf(0) }
    val tabs = listOf("Pending", "Approved", "Rejected", "Cancelled", "Semua")

    // Keyed on the tab index, so switching tabs cancels any fetch still running and starts a new
    // one for that tab's status.
    LaunchedEffect(selectedTab.intValue) {
        // The lowercased tab label is sent as the status filter, so "Semua" goes to the server as
        // "semua"; the tab labels must match the server's status values.
        val status = tabs[selectedTab.intValue].lowercase()
        fetchRefundRequests(isLoading, requests, error, status)
    }

    Scaffold(
        // The Java top bar (AdminRefundTopBarContent) waits on ScreenLambda2's body 17 and on
        // lambda holders written nowhere; this bar holds the same back button and refresh action.
        topBar = {
            TopAppBar(
                title = { Text("Pengajuan Refund") },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                },
                actions = {
                    IconButton(onClick = {
                        scope.launch { fetchRefundRequests(isLoading, requests, error, tabs[selectedTab.intValue].lowercase()) }
                    }) {
                        Icon(Icons.Default.Refresh, contentDescription = "Refresh")
                    }
                }
            )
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
