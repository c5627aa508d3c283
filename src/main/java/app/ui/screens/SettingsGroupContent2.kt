/*
 * Renders a settings group of three navigation entries and a Notifikasi entry. The Notifikasi
 * subtitle lists the saved notification categories, and tapping the entry opens a dialog to change
 * them. The remembered showNotificationDialog flag links that entry, the dialog's buttons and its
 * dismiss handler. selectedFocus is the working set that the dialog body and the confirm button
 * both use.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.invoice.style.AppPreferences

@Composable
internal fun ColumnScope.SettingsGroupContent2(navigator: NavController, context: Context) {
    settingsClickableItem(Icons.Default.Feedback, "Kritik & Saran", onClick = NavRouteAction(navigator, 29))
    settingsClickableItem(Icons.Default.Person, "Edit Profil", onClick = NavigateRouteAction(navigator, 0))
    settingsClickableItem(Icons.Default.Lock, "Ubah Password", "Ganti kata sandi akun Anda", onClick = NavigateRouteAction(navigator, 1))
    // --- Fitur Notifikasi ---
    val showNotificationDialog = remember { mutableStateOf(false) }
    // This is read from AppPreferences on every recomposition and is not remembered, so the
    // subtitle follows the saved list. An empty list renders as "Fokus: " with nothing after it.
    val notificationPrefs = AppPreferences.getNotificationPrefs(context)
    settingsClickableItem(
        icon = Icons.Default.Notifications,
        title = "Notifikasi",
        subtitle = "Fokus: ${notificationPrefs.joinToString(", ")}",
        onClick = StateCallback(15, showNotificationDialog)
    )
    if (showNotificationDialog.value) {
        // The dialog starts on the saved categories; remember keeps the choice only while the
        // dialog stays open, and Simpan writes it to notif_pref.
        val selectedFocus = remember { mutableStateOf(notificationPrefs.toSet()) }
        // onDismissRequest builds a StateCallback on the same flag and calls it at once. The
        // confirm button receives selectedFocus, so it gets whatever NotificationSettingsContent
        // has edited.
        AlertDialog(
            onDismissRequest = { StateCallback(16, showNotificationDialog)() },
            confirmButton = TextButtonContent(context, selectedFocus, showNotificationDialog, 0) as @Composable () -> Unit,
            dismissButton = ScreenContentLambda3(23, showNotificationDialog) as @Composable () -> Unit,
            title = AppComposableSingletons.footerLambda as @Composable () -> Unit,
            text = { NotificationSettingsContent(selectedFocus) }
        )
    }
}
