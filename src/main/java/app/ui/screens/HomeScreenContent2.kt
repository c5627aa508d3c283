/*
 * Lays out the home screen body inside scaffold padding: a pull-to-refresh container around
 * HomeScreenContent, and a modal bottom sheet for a promo. The class is a composable over
 * PaddingValues, so it can serve as a Scaffold content lambda. All state lives in MutableState
 * holders passed in. The refresh action, the content and the sheet share those holders, so a
 * change made through one is seen by the others on the next recomposition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import com.example.vapestore.data.Product
import com.example.vapestore.data.Promo
import kotlinx.coroutines.CoroutineScope

/**
 * Several parameter names do not match their types. The calls below pass arguments by position, so
 * their order must follow the order in which ApplyFilterAction and HomeScreenContent declare their
 * parameters.
 */
class HomeScreenContent2(
    private val viewModel: CoroutineScope, private val pullToRefreshState: PullToRefreshState, private val
    sheetState: SheetState, private val isRefreshing: MutableState<Boolean>,
    private val items: MutableState<Boolean>, private val selectedFilter: MutableState<String?>, private val
    errorMessage: MutableState<List<Product>>, private val showDialog: MutableState<List<QuickCategory>>,
    private val searchText: MutableState<List<Promo>>, private val banners: List<Product>,
    private val navController: NavHostController, private val categories: List<Product>,
    private val orders: List<Product>, private val brands: List<QuickCategory>, private val sortOrder: MutableState<String>,
    private val promo: MutableState<Promo?>, private val showPromoSheet: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(p1: PaddingValues) {
        val paddingValues: PaddingValues = p1!!
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = remember(viewModel) {
                // The refresh action is built once and rebuilt only when viewModel changes. It
                // receives the holders rather than their values, so it sees later changes without
                // being rebuilt.
                ApplyFilterAction(
                    viewModel,
                    isRefreshing,
                    items,
                    selectedFilter,
                    errorMessage,
                    showDialog,
                    searchText
                )
            },
            modifier = Modifier.padding(paddingValues),
            state = pullToRefreshState,
            content = @Composable {
                // The content receives the same items, selectedFilter, searchText and errorMessage
                // holders as the refresh action, so whatever the action stores there is what the
                // content reads.
                HomeScreenContent(
                    banners,
                    navController,
                    categories,
                    orders,
                    brands,
                    items,
                    selectedFilter,
                    searchText,
                    errorMessage,
                    sortOrder,
                    promo,
                    showPromoSheet
                )
            }
        )

        // The sheet is composed only while both conditions hold. If promo turns null while
        // showPromoSheet is still true, the sheet leaves composition without onDismissRequest
        // being called.
        if (showPromoSheet.value && promo.value != null) {
            // The dismiss handler is remembered without keys, so it is created once and bound to
            // the showPromoSheet holder.
            ModalBottomSheet(
                onDismissRequest = remember { ClickHandler(10, showPromoSheet) },
                sheetState = sheetState,
                content =
                    @Composable { PromoSheetContent(promo) }
            )
        }
    }
}
