/*
 * Supplies the content for each row of a lazy list by choosing one of two card composables and
 * wiring each card's callbacks to handler objects built from the shared scope, context and states.
 * The row at index is cast to the type its mode expects, so items must hold only OrderHistoryItem
 * entries for mode 0 and only CommunityPost entries otherwise. New handler objects are built every
 * time a row recomposes.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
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
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        if (mode == 0) {
            val item = items[index] as OrderHistoryItem
            AdminOrderCard(
                item = item,
                onDetailClick = ActionHandler(source!!, item, counterState!!, 0),
                onPrimaryAction = OrderHistoryActions(scope, item, selectedState, expandedState, visibleState, 0) as () -> Unit,
                onAction = OrderHistoryActions(scope, selectedState, item, expandedState, visibleState) as () -> Unit,
                onSecondaryAction = PostActionHandler2(context, selectedState, expandedState, visibleState, item, scope) as () -> Unit,
                onCancelClick = OrderHistoryActions(scope, item, expandedState, selectedState, visibleState, 2) as () -> Unit
            )
        } else {
            val post = items[index] as CommunityPost
            PostItem(
                post = post,
                onLike = IndexedLaunchHandler(scope, context, selectedState, 0) as (CommunityPost) -> Unit,
                onComment = CommentDialogHandler(expandedState, visibleState, scope, source as MutableState<*>, counterState as MutableState<*>) as (CommunityPost) -> Unit,
                onShare = PostActionHandler(context, 1)::invoke,
                onDelete = IndexedLaunchHandler(scope, context, selectedState, 1) as (CommunityPost) -> Unit,
                onClick = PostActionHandler2(post, expandedState, visibleState, scope, source as MutableState<*>, counterState as MutableState<*>) as () -> Unit
            )
        }
    }
}
