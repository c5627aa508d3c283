package app.ui.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.invoice.style.AppPreferences
import app.ui.ScreenSlot

/**
 * The last searches (at most five, newest first, kept in preferences under search_history): a
 * tap searches again, the trailing icon deletes one; the top bar goes back.
 */
@Composable
fun SearchHistoryScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Preferences are read once, when the screen enters composition. After that, the top bar and
    // the list share and update this one state.
    val history = remember { mutableStateOf(AppPreferences.getSearchHistory(context)) }
    // The content casts navController to NavHostController, so this screen must be given a host
    // controller.
    Scaffold(
        topBar = { ScreenSlot(navController, context, history, 3).invoke(currentComposer, 0) },
        content = { SearchHistoryContent(history, navController as NavHostController, scope, context).invoke(it) }
    )
}
