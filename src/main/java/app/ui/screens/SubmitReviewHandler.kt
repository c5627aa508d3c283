/*
 * Adapts review submission to a rating-and-text callback. Each call returns at once after
 * launching a coroutine that calls SubmitReviewAction with the stored context, item and submitting
 * flag.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitReviewHandler(
    val scope: CoroutineScope,
    val context: Context,
    val item: OrderHistoryItem,
    val submitting: MutableState<Boolean>
) : (Int, String) -> Unit {
    override fun invoke(intRating: Int, review: String) {
        scope.launch { SubmitReviewAction(context, item, intRating, review, submitting) }
    }
}
