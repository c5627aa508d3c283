/*
 * Shows the refund requests of one status tab, picking a spinner, an error, an empty note or the
 * list from the caller's states. This body loads nothing itself: a tab tap only writes
 * selectedTab, and the content reflects whatever isLoading, error and requests currently hold. The
 * same states and scope are passed on to the list rows through AppUiLambda, so a card's approve or
 * reject works on the same state this screen reads.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.AppUiLambda
import com.example.vapestore.network.RefundRequestItem
import kotlinx.coroutines.CoroutineScope

/**
 * The body of the admin refund requests screen: the status tabs, then the requests of the chosen
 * tab, each card approving (RefundActionLambda 0) or rejecting (1) in the screen's scope.
 */
@Composable
fun AdminRefundRequestsContent(
    modifier: Modifier,
    scope: CoroutineScope,
    selectedTab: MutableIntState,
    tabs: List<String>,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    requests: MutableState<List<RefundRequestItem>>
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Highlights the tab whose index equals selectedTab; tapping a tab writes its index and
        // starts no fetch here.
        ScrollableTabRow(selectedTabIndex = selectedTab.intValue) {
            tabs.forEachIndexed { index, title ->
                Tab(selected = selectedTab.intValue == index, onClick = { selectedTab.intValue = index }, text = { Text(title) })
            }
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The order sets priority. Loading hides a stale error, and an error hides an empty
            // list: loading true with an error set still shows the spinner.
            when {
                isLoading.value -> CircularProgressIndicator()
                // orEmpty only satisfies the nullable type, since this branch is reached only with
                // a non-null error.
                error.value != null -> Text(error.value.orEmpty(), color = Color.Red)
                // Reached only when not loading and without an error, so an empty list here means
                // the tab has no requests.
                requests.value.isEmpty() -> Text("Belum ada pengajuan", color = Color.Gray)
                // AppUiLambda kind 1: one RefundRequestCard per request (OrderListItemContent case 0).
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = AppUiLambda(requests, scope, selectedTab, isLoading, error, 1) as LazyListScope.() -> Unit
                )
            }
        }
    }
}
