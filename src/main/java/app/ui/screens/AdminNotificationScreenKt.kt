/*
 * Renders a broadcast-notification form only for users whose role is at least one, otherwise a
 * denial message. The form's fields live as remembered state here and are handed to
 * AdminNotificationContent inside a scaffold whose top bar pops back.
 */
@file:JvmName("AdminNotificationScreenKt")

package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.components.VapeStoreTopBar
import app.invoice.style.AppPreferences

@Composable
fun AdminNotificationScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Broadcasting is limited to users with role 1 or higher
    val admin = AppPreferences.currentUser
    // A null current user counts as role 0, so no one signed in sees the denial text.
    if ((admin?.role ?: 0) < 1) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Super Admin.")
        }
        // Returning early means the state below is only created for permitted users.
        return
    }

    val title = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    // The broadcast type starts as "promo".
    val selectedType = remember { mutableStateOf("promo") }
    val imageUrl = remember { mutableStateOf("") }
    val isSending = remember { mutableStateOf(false) }

    // The content gets the state holders themselves, so its edits persist here. The NavController
    // cast throws if another kind is passed.
    Scaffold(
        topBar = {
            VapeStoreTopBar(navController, showBack = true, title = "Broadcast Notification", onBack = { navController.popBackStack() })
        }
    ) { paddingValues: androidx.compose.foundation.layout.PaddingValues ->
        // The context and scope come from this screen's composition, so sending work is
        // cancelled when the screen leaves composition. The form scrolls and pads itself.
        AdminNotificationContent(context, scope, title, message, navController as NavHostController, selectedType, imageUrl, isSending).invoke(paddingValues)
    }
}
