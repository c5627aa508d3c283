package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

/**
 * One order history page inside the pull-to-refresh box: the spinner or the error while the page
 * has no orders, else one card per order (ProductPagerContent).
 */
@Composable
fun OrderHistoryContent2(
    pageOrders: List<OrderHistoryItem>,
    navController: NavController,
    pagerState: PagerState,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    scope: CoroutineScope,
    userId: Int,
    context: Context,
    orders: MutableState<List<OrderHistoryItem>>,
    selectedOrder: MutableState<OrderHistoryItem?>,
    showReviewDialog: MutableState<Boolean>,
    reviewedIds: MutableState<Set<Int>>,
) {
    val message = errorMessage.value
    if (pageOrders.isEmpty() && (isLoading.value || message != null)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (isLoading.value) CircularProgressIndicator() else Text(message ?: "", color = Color.Red)
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ProductPagerContent(pageOrders, navController, pagerState, selectedOrder, showReviewDialog, reviewedIds)
        }
    }
}
