/*
 * Shows the admin's message list inside the given padding: a centered spinner while loading, a
 * scrollable list of message strings when there are any, and otherwise a centered empty-state
 * text. Loading is checked first, so existing messages stay hidden until isLoading turns false.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.navigation.NavController

@Composable
fun AdminChatListContent(paddingValues: PaddingValues, messages: State<List<String>>, navController: NavController, isLoading: State<Boolean>) {
    // Each message string is passed unchanged to navigate as the route, so a tap goes wherever
    // that text resolves in the nav graph. Reading the State values here recomposes the box
    // whenever the caller updates them.
    Box(Modifier.padding(paddingValues).fillMaxSize(), contentAlignment = Alignment.TopStart) { if (isLoading.value) { CircularProgressIndicator(Modifier.align(Alignment.Center)) } else if (!messages.value.isEmpty()) { LazyColumn { items(messages.value) { message -> Text(message, Modifier.clickable { navController.navigate(message) }) } } } else { Text("Belum ada pesan dari user.", Modifier.align(Alignment.Center)) } }
}
