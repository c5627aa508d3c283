package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

/**
 * The settings list: the general group (ComposeLambda2 case 2), the other settings with the update
 * check (SettingsMoreSection), then the app version. The states are the update check's and the
 * delete dialog's, handed on in SettingsScreenContent's order.
 */
class SettingsListLambda(
    private val context: Context,
    private val checkingUpdate: MutableState<Boolean>,
    private val updateTitle: MutableState<String>,
    private val updateNotes: MutableState<String>,
    private val downloadUrl: MutableState<String>,
    private val showUpdateDialog: MutableState<Boolean>,
    private val deleteDialogOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { ComposeLambda2(2, navController, context)(this) }
        listScope.item {
            SettingsMoreSection(
                context, checkingUpdate, updateTitle, updateNotes, downloadUrl,
                showUpdateDialog, deleteDialogOpen, scope, navController
            )(this)
        }
        listScope.item { with(SettingsVersionContent) { SettingsVersionContent() } }
    }
}
