/*
 * Fills a lazy list with a feed: an admin-only status card, then a create-post item or lock
 * notice, then either an empty placeholder or one item per entry in shopAds. The constructor holds
 * the states these items read and write. invoke adds the items to the given LazyListScope in that
 * fixed order.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class MessageListBuilder(
    private val showShopInNav: Boolean,
    private val cartTotalCount: MutableState<*>,
    private val addProductId: MutableState<*>,
    private val shopAds: MutableState<out List<*>>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val showDeleteDialog: MutableState<*>,
    private val editingMessage: MutableState<*>,
    private val replyingTo: MutableState<*>,
    private val highlightedMessageId: MutableState<*>
) : Function1<LazyListScope, Unit> {
    /**
     * The star-typed flag states are cast unchecked to MutableState<Boolean>, so they must really
     * hold Booleans.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val lazyListScope = scope
        // The feed status card shows only to admins; the create-post item (or the lock notice) is
        // always added.
        if (showShopInNav) {
            lazyListScope.item { FeedCardContent(cartTotalCount as MutableState<Boolean>).invoke(this) }
        }
        lazyListScope.item { LockedFeedItem(showShopInNav, cartTotalCount as MutableState<Boolean>, addProductId as MutableState<Boolean>) }

        // shopAds is read once while the list is built, so an empty list yields exactly one
        // placeholder item.
        if (shopAds.value.isEmpty()) {
            lazyListScope.item { EmptyPostsItem(this) }
        } else {
            val entries = shopAds.value
            lazyListScope.items(entries) { entry ->
                MessageListItem(entry, coroutineScope, context, shopAds, showDeleteDialog, editingMessage, replyingTo, highlightedMessageId)
            }
        }
    }
}
