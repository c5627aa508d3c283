package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The settings list: the lambda SettingsScreenContent hands its LazyColumn, whose body is the first
 * commit's LazyColumnContent (the general group, the other settings with the update check, then the
 * app version). The states are the update check's and the delete dialog's, handed on in
 * SettingsScreenContent's order.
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
    /**
     * The casts only widen the value type to match LazyColumnContent. Generics are erased, so
     * nothing is checked at run time; each state must still hold the type it was created with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listScope: LazyListScope) {
        // The argument order differs from the constructor's: navController, context and scope come
        // first, then the states in SettingsScreenContent's order.
        listScope.LazyColumnContent(
            navController as NavHostController, context, scope,
            checkingUpdate as MutableState<Any?>, updateTitle as MutableState<Any?>,
            updateNotes as MutableState<Any?>, downloadUrl as MutableState<Any?>,
            showUpdateDialog as MutableState<Any?>, deleteDialogOpen as MutableState<Any?>
        )
    }
}
