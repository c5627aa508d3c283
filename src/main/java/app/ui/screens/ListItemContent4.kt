package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.CommunityPost
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

// mode 0 renders order history cards, any other mode renders community posts
internal class ListItemContent4(
    private val mode: Int,
    private val items: List<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val selectedState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>,
    private val visibleState: MutableState<Any?>,
    private val source: Any?,
    private val counterState: Any?
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Each mode casts items to one concrete type, so the list must hold only OrderHistoryItem
        // in mode 0 and only CommunityPost otherwise, or the cast throws.
        if (mode == 0) {
            // The index comes from the lazy list, so it must stay within the size of items.
            val item = items[index] as OrderHistoryItem
            AdminOrderCard(
                order = item,
                onStatusUpdate = ActionHandler(source, item, counterState, 0),
                onWhatsAppClick = OrderHistoryActions(scope, item, selectedState, expandedState, visibleState, 0),
                onViewInvoice = OrderHistoryActions(scope, selectedState, item, expandedState, visibleState),
                onUpdatePaymentMethod = PostActionHandler2(context, selectedState, expandedState, visibleState, item, scope),
                onUpdateAddress = OrderHistoryActions(scope, item, expandedState, selectedState, visibleState, 2)
            )
        } else {
            val post = items[index] as CommunityPost
            // Both image and video callbacks reuse IndexedLaunchHandler and differ only by the
            // trailing code 0 or 1.
            postItem(
                post = post,
                onVideoClick = IndexedLaunchHandler(scope, context, selectedState, 0),
                onCommentClick = CommentDialogHandler(expandedState, visibleState, scope, source, counterState),
                onVideoClick2 = PostActionHandler(context, 1),
                onImageClick = IndexedLaunchHandler(scope, context, selectedState, 1),
                onLikeClick = PostActionHandler2(post, expandedState, visibleState, scope, source, counterState)
            )
        }
    }
}
