/*
 * Renders the search history list inside a padded column, or a centered gray message when the list
 * is empty. Each query becomes a ListItem followed by a divider. The item text comes from
 * SearchHistoryTextLambda, and the trailing slot is a ScreenSlot that also receives historyState.
 * Tapping an item runs a ScreenActionHandler built from the query together with viewModel,
 * navController and context.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.ScreenSlot
import app.ui.screens.ScreenActionHandler
import app.ui.screens.SearchHistoryTextLambda
import kotlinx.coroutines.CoroutineScope

internal class SearchHistoryContent(
    private val historyState: MutableState<List<String>>,
    private val viewModel: NavHostController,
    private val navController: CoroutineScope,
    private val context: Context
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        modifier: PaddingValues
    ) {
        // The PaddingValues passed in are applied after fillMaxSize, so the content stays inside
        // the insets the caller supplies.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading historyState.value here makes this composable recompose whenever the list is
            // replaced, which switches between the empty message and the items.
            if (historyState.value.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text("Belum ada riwayat", color = Color.Gray)
                }
            } else {
                // Items are drawn in list order without keys. Because each handler is remembered
                // with the query as a key, a query that moves to a different position gets its
                // handler rebuilt.
                historyState.value.forEach { query ->
                    // Click handler is rebuilt only when the query or its dependencies change
                    @Suppress("UNCHECKED_CAST")
                    val onClick = androidx.compose.runtime.remember(
                        query,
                        viewModel,
                        navController,
                        context
                    ) {
                        ScreenActionHandler(query, viewModel, navController, context) as () -> Unit
                    }
                    ListItem(
                        headlineContent = { SearchHistoryTextLambda(query).invoke(currentComposer, 0) },
                        trailingContent = { ScreenSlot(context, query, historyState, 4).invoke(currentComposer, 0) },
                        modifier = Modifier
                            .clickable(onClick = onClick)
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    )
                    Divider()
                }
            }
        }
    }
}
