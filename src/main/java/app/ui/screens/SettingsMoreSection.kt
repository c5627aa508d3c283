/*
 * Builds the "Lainnya" group of a settings list from states and services that the caller owns. The
 * class only stores them and passes them on when it is invoked inside a lazy item.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

class SettingsMoreSection(
    private val context: Context,
    private val showLogoutDialog: MutableState<Boolean>,
    private val adminRoleState: MutableState<String>,
    private val adminCheckState: MutableState<String>,
    private val adminDialogState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        settingsGroup("Lainnya") {
            // Arguments are matched by name, not by position. For example, showLogoutDialog feeds
            // checkingUpdate, and navController feeds historyStore, so any change to the
            // constructor must keep these pairs. The group's receiver is passed in through (this).
            SettingsGroupContent(
                context = context,
                checkingUpdate = showLogoutDialog,
                updateStatus = adminRoleState,
                updateMessage = adminCheckState,
                latestVersion = adminDialogState,
                updateAvailable = loadingState,
                deleteDialogOpen = errorState,
                updateChecker = scope,
                historyStore = navController
            )(this)
        }
    }
}
