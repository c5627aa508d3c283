/*
 * Emits six clickable settings rows into the enclosing column, each with an icon, a title and
 * sometimes a subtitle. Every click is handled by an action object kept with remember. Three rows
 * share the NavController held in historyStore. One row gets the scope, the context and the update
 * state holders, and the last row gets deleteDialogOpen.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class SettingsGroupContent(
    val context: Context,
    val checkingUpdate: MutableState<Boolean>,
    val updateStatus: MutableState<String>,
    val updateMessage: MutableState<String>,
    val latestVersion: MutableState<String>,
    val updateAvailable: MutableState<Boolean>,
    val deleteDialogOpen: MutableState<Boolean>,
    val updateChecker: CoroutineScope,
    val historyStore: NavController,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Keyed on context, so a new ToastAction is made only when a different Context is passed.
        settingsClickableItem(
            icon = Icons.Default.CleaningServices,
            title = "Hapus Cache",
            subtitle = "Bersihkan data sementara aplikasi",
            onClick = remember(context) { ToastAction(context, 2) },
        )
        // The three navigation rows pass the same controller to NavigateRouteAction, each with its
        // own integer: 2, 3 or 4.
        settingsClickableItem(
            icon = Icons.Default.Search,
            title = "Riwayat Pencarian",
            subtitle = "Lihat dan kelola riwayat",
            onClick = remember(historyStore) { NavigateRouteAction(historyStore, 2) },
        )
        settingsClickableItem(
            icon = Icons.Default.Info,
            title = "Tentang Kami",
            onClick = remember(historyStore) { NavigateRouteAction(historyStore, 3) },
        )
        settingsClickableItem(
            icon = Icons.Default.Description,
            title = "Syarat & Ketentuan",
            onClick = remember(historyStore) { NavigateRouteAction(historyStore, 4) },
        )
        // Reading checkingUpdate here recomposes this row when the flag changes. While the flag is
        // true, the title shows the in-progress text.
        val updateTitle: String = if (checkingUpdate.value) "Memeriksa pembaruan\u2026" else "Cek Update"
        settingsClickableItem(
            icon = Icons.Default.Info,
            title = updateTitle,
            onClick = remember(updateChecker, context) {
                // Only the scope and the context are keys. If the caller swaps any of the five
                // state holders for new objects, the remembered callback keeps the old ones.
                ActionCallback(updateChecker, checkingUpdate, context, updateStatus, updateMessage, latestVersion, updateAvailable)
            },
        )
        // Remembered with no keys, so it keeps the first deleteDialogOpen holder it received.
        settingsClickableItem(
            icon = Icons.Default.Delete,
            title = "Hapus Akun",
            subtitle = "Hapus permanen akun dan data Anda",
            onClick = remember { DeleteAccountAction(18, deleteDialogOpen) },
        )
    }
}
