@file:JvmName("AdminChatListScreenKt")

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User

@Composable
fun AdminChatListScreen(navController: NavController, viewModel: ChatViewModel = viewModel()) {
    val currentUser = AppPreferences.currentUser
    // A missing user counts as role 0, so anyone not logged in or with role below 1 sees only the
    // refusal text.
    if ((currentUser?.role ?: 0) < 1) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Super Admin.")
        }
        // Returning before the state collection and fetch means denied users never trigger
        // fetchAllChats.
        return
    }
    val chatUsers by viewModel.messageHistory.collectAsState()
    val loading by viewModel.loading.collectAsState()

    // Keyed on Unit, so the fetch runs once when this screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchAllChats() }

    Scaffold(
        topBar = {
            ScreenContainer(
                title = "Riwayat Pesan Admin",
                navController = navController,
                content = {}
            )
        }
    ) { innerPadding ->
        AdminChatListContent(
            chatUsers = chatUsers,
            navigateToChat = { userId -> navController.navigate("chat_screen/$userId") },
            loading = loading
        )
    }
}

@Composable
fun ChatUserItem(user: User, onClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(user.name) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = { Text(user.email) }
    )
}
