/*
 * Shows a list of the users who have chatted with the admin, but only to a signed-in user whose
 * role is at least 1. The screen first checks the role, then collects the view model's message
 * history and loading flows and starts one fetch of all chats. The message history is reduced to
 * one chat route per sender and passed, with the loading state, to AdminChatListContent.
 * ChatUserItem renders one user as a clickable row.
 */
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.ui.components.VapeStoreTopBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User

@Composable
fun AdminChatListScreen(navController: NavController, chatViewModel: ChatViewModel?) {
    // The route hands no view model over; the screen then takes the shared one.
    val viewModel = chatViewModel ?: viewModel()
    val currentUser = AppPreferences.currentUser
    // With no current user the role counts as 0, so the screen shows the denial text and returns
    // before it collects any flow or starts any fetch.
    if ((currentUser?.role ?: 0) < 1) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Super Admin.")
        }
        return
    }
    val chatUsers by viewModel.messageHistory.collectAsState()
    // The loading State object itself is passed on rather than its value, so AdminChatListContent
    // reads it.
    val loadingState = viewModel.loading.collectAsState()

    // Keyed on Unit, the fetch runs once when this part first enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.fetchAllChats() }

    Scaffold(
        topBar = {
            VapeStoreTopBar(
                navController = navController,
                showBack = true,
                title = "Riwayat Pesan Admin"
            )
        }
    ) { innerPadding ->
        // One entry per user who wrote to the admin, as the route of that user's chat.
        val chatRoutes = remember(chatUsers) { derivedStateOf { chatUsers.map { it.senderId }.filter { it != 1 }.distinct().map { userId -> "chat_screen/$userId" } } }
        // Worked example: senders 5, 1, 5 and 7 give the routes "chat_screen/5" and
        // "chat_screen/7", because sender 1 is dropped and repeats are merged.
        AdminChatListContent(
            paddingValues = innerPadding,
            messages = chatRoutes,
            navController = navController,
            isLoading = loadingState
        )
    }
}

@Composable
fun ChatUserItem(user: User, onClick: () -> Unit) {
    // The whole row is clickable, with the name as the headline and the email below it.
    ListItem(
        headlineContent = { Text(user.name) },
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = { Text(user.email) }
    )
}
