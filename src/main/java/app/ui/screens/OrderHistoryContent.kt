/*
 * Draws the order history header: a top bar titled "Riwayat Pesanan" above a scrollable tab row.
 * The pager state is the shared link, because the selected tab, the indicator and the tab contents
 * all receive the same PagerState object. The tab contents also receive the coroutine scope held
 * by the class.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.VapeStoreTopBar
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class OrderHistoryContent(
    private val navController: NavController,
    private val pagerState: PagerState,
    private val tabs: List<String>,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    fun Content() {
        val navController1 = navController
        val pagerState1 = pagerState
        val tabs1 = tabs
        val coroutineScope1 = coroutineScope
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VapeStoreTopBar(navController1, true, "Riwayat Pesanan")
            // Reading currentPage during composition makes the row recompose when the pager's page
            // changes. For example, if page 2 becomes current, tab 2 is marked selected.
            val selectedTabIndex = pagerState1.currentPage
            // Edge padding of zero lets the first tab start flush with the row's left edge.
            ScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                containerColor = Color.White,
                contentColor = MaterialTheme.colorScheme.primary,
                edgePadding = 0.dp,
                indicator = { tabPositions -> TabIndicatorContent(pagerState1, tabPositions) },
                tabs = { OrderHistoryTabsContent(tabs1, pagerState1, coroutineScope1).invoke(currentComposer, 0) },
            )
        }
    }
}
