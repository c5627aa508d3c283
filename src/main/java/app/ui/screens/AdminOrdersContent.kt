/*
 * Shows an admin order screen: a search field tied to searchQuery, a scrollable tab row with a
 * count for each tab, and then a body in one of three states. The body shows a spinner while
 * isLoading is true, an error text when errorMessage is set, and otherwise a LazyColumn built by
 * MultiActionLambda. All state lives in the MutableState holders passed in, so writes to them from
 * other code cause this UI to recompose. Loading is checked before the error.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.OrderHistoryItem

/**
 * Keeps no state of its own; the caller owns every mutable holder, and reading their values inside
 * invoke subscribes the composition to them.
 */
class AdminOrdersContent(
    private val orders: List<OrderHistoryItem>,
    private val viewModel: androidx.navigation.NavHostController,
    private val actions: kotlinx.coroutines.CoroutineScope,
    private val context: Context,
    private val searchQuery: MutableState<String>,
    private val orderItems: MutableState<List<OrderHistoryItem>>,
    private val tabs: List<String>,
    private val selectedTab: MutableIntState,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) {

    /**
     * Being an operator, an instance can be called like a composable function, for example
     * content(padding).
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color(0xFFF5F5F5))
        ) {
            // The lambda is remembered so the same instance is kept across recompositions; each
            // keystroke writes into searchQuery, which recomposes the field with the new text.
            val onQueryChange = remember { { text: String -> searchQuery.value = text } }
            OutlinedTextField(
                value = searchQuery.value,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                placeholder = ComposeSingletons.lambda5 as @Composable () -> Unit,
                leadingIcon = ComposeSingletons.lambda6 as @Composable () -> Unit
            )

            // Number of orders falling under each tab, recomputed when the order list changes
            val counts = remember(orderItems.value) {
                // Builds one count per tab index. For example, with 3 tabs and 10 orders, this
                // makes 3 entries, and each entry holds how many of the 10 orders matchesFilter
                // accepts for that index.
                IntArray(tabs.size) { index ->
                    orderItems.value.count { matchesFilter(it, index) }
                }
            }

            // The highlighted tab follows selectedTab.intValue.
            ScrollableTabRow(selectedTabIndex = selectedTab.intValue) {
                (ScreenSwitchLambda(tabs, counts, orderItems, selectedTab, 0) as @Composable () -> Unit)()
            }

            // Because loading is tested first, the spinner shows even when an error message is
            // also set.
            if (isLoading.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (errorMessage.value != null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(errorMessage.value ?: "Gagal memuat", color = Color.Red)
                }
            } else {
                // The lambda is rebuilt only when orders, viewModel, actions or context changes;
                // the state holders are passed in as the same objects each time.
                val listContent = remember(orders, viewModel, actions, context) {
                    MultiActionLambda(
                        orders,
                        viewModel,
                        actions,
                        context,
                        selectedTab,
                        orderItems,
                        isLoading,
                        errorMessage
                    )
                }
                // Items have 12dp between them and 16dp padding around the list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = listContent as LazyListScope.() -> Unit
                )
            }
        }
    }
}
