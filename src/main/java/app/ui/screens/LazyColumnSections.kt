package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/*
 * The three items of the settings list as LazyColumnContent calls them (SettingsListLambda hands it
 * SettingsScreenContent's states): the general group, the other settings with the update check,
 * and the app version. Each draws the first commit's piece for its place.
 */

/** The "Umum" group (ComposeLambda2 case 2: the navigator first, then the context). */
@Composable
fun LazyItemScope.TopSection(navController: NavHostController, context: Context) {
    // The returned item content is invoked with this LazyItemScope, so it draws inside this list
    // item and not in a new one.
    ComposeLambda2(2, navController, context)(this)
}

/** The "Lainnya" group (SettingsMoreSection), its six states in SettingsScreenContent's order. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.MainSection(
    context: Context,
    checkingUpdate: MutableState<Any?>,
    updateTitle: MutableState<Any?>,
    updateNotes: MutableState<Any?>,
    downloadUrl: MutableState<Any?>,
    showUpdateDialog: MutableState<Any?>,
    deleteDialogOpen: MutableState<Any?>,
    scope: CoroutineScope,
    navController: NavHostController
) {
    // These casts are unchecked. A state holding another type passes here and throws
    // ClassCastException only when SettingsMoreSection reads its value.
    SettingsMoreSection(
        context,
        checkingUpdate as MutableState<Boolean>,
        updateTitle as MutableState<String>,
        updateNotes as MutableState<String>,
        downloadUrl as MutableState<String>,
        showUpdateDialog as MutableState<Boolean>,
        deleteDialogOpen as MutableState<Boolean>,
        scope,
        navController
    )(this)
}

/** The app version line at the list's end (SettingsVersionContent). */
@Composable
fun LazyItemScope.BottomSection() {
    with(SettingsVersionContent) { SettingsVersionContent() }
}
