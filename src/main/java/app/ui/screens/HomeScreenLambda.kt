/*
 * Draws a full-width colored Surface with a shadow, padded below the status bar, holding
 * HomeScreenContent3. It remembers two states, whether search history is shown and the history
 * read from AppPreferences, and passes them to that content along with the caller's menu state,
 * products, navController and uiState.
 */
package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.invoice.style.AppPreferences

class HomeScreenLambda(
    val menuOpen: MutableState<String>,
    val items: List<com.example.vapestore.data.Product>,
    val navController: androidx.navigation.NavHostController,
    val uiState: State<Int>
) : @Composable () -> Unit {
    /**
     * Static helpers that read or set a Boolean state; invoke does not call them.
     */
    companion object {
        @JvmStatic
        fun readBoolean(state: MutableState<Boolean>): Boolean = state.value as Boolean

        @JvmStatic
        fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }

    @Composable
    override fun invoke() {
        val showSearchHistory = remember { mutableStateOf(false) }
        val localContext = LocalContext.current
        // History is read once, when this composable enters composition; after that it changes
        // only through this state.
        val searchHistory = remember { mutableStateOf(AppPreferences.getSearchHistory(localContext)) }
        val containerColor = Color(4287221744L)
        val shadowElevation = 4.dp
        val modifier = Modifier

        Surface(
            modifier = modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            color = containerColor,
            shadowElevation = shadowElevation,
            content = { HomeScreenContent3(showSearchHistory, menuOpen, items, searchHistory, localContext, navController, uiState)() }
        )
    }
}
