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
import androidx.navigation.NavController
import com.example.vapestore.data.Promo
import kotlinx.coroutines.CoroutineScope

/**
 * Composable body passed as a lambda taking the scaffold's inner padding; every state it reads is
 * held by the caller, so this class owns none of it.
 */
class HomeScreenContent2(
    private val viewModel: CoroutineScope, private val pullToRefreshState: PullToRefreshState, private val
    sheetState: SheetState, private val isRefreshing: MutableState<Boolean>,
    private val items: MutableState<Any?>, private val selectedFilter: MutableState<Any?>, private val
    errorMessage: MutableState<Any?>, private val showDialog: MutableState<Boolean>,
    private val searchText: MutableState<String>, private val banners: List<Any>,
    private val navController: NavController, private val categories: List<Any>,
    private val orders: List<Any>, private val brands: List<Any>, private val sortOrder: MutableState<Any?>,
    private val promo: MutableState<Promo?>, private val showPromoSheet: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(p1: PaddingValues) {
        // The caller always supplies padding, so a null here throws instead of silently laying out
        // without insets.
        val paddingValues: PaddingValues = p1!!
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = remember(viewModel) {
                // Keyed on viewModel only, so the refresh action survives recompositions; it
                // captures the state holders themselves, not their current values, and so still
                // sees later edits.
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

        // Both checks are needed: the flag alone could open a sheet whose content reads a null
        // promo.
        if (showPromoSheet.value && promo.value != null) {
            ModalBottomSheet(
                onDismissRequest = remember { ClickHandler(10, showPromoSheet) },
                sheetState = sheetState,
                content =
                    @Composable { PromoSheetContent(promo) }
            )
        }
    }
}
