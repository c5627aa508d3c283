/*
 * Hosts the settings screen body as a callable composable: a full-size lazy list, inset by the
 * scaffold padding, whose items are supplied by SettingsListLambda. The shared states, the
 * coroutine scope and the navigator pass straight through, so any reads and writes of them happen
 * in that builder, not here.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.MutableState

class SettingsScreenContent(
    private val context: android.content.Context,
    private val showDialog: MutableState<Boolean>,
    private val selectedCategory: MutableState<String>,
    private val searchQuery: MutableState<String>,
    private val sortOrder: MutableState<String>,
    private val filterState: MutableState<Boolean>,
    private val refreshState: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val navController: androidx.navigation.NavController
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // A new builder is created on every recomposition.
        LazyColumn(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(paddingValues),
            content = SettingsListLambda(
                context, showDialog, selectedCategory, searchQuery,
                sortOrder, filterState, refreshState, scope, navController
            )
        )
    }
}
