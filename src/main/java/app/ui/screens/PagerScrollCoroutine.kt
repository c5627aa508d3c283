package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import app.chat.ChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// scroll only if not already on target
suspend fun scrollToPageIfNeeded(pagerState: PagerState, target: Int) {
    // Skips the call when already on the target, so an unchanged index does no scroll work.
    if (target != pagerState.currentPage) {
        pagerState.scrollToPage(target)
    }
}

// animated scroll
suspend fun animateToPage(pagerState: PagerState, target: Int) {
    pagerState.animateScrollToPage(target)
}

// fetch messages unless the target is 0
suspend fun fetchTargetMessages(viewModel: ChatViewModel, target: Int) {
    // Page 0 has no messages to fetch, so it is never requested.
    if (target != 0) {
        viewModel.fetchMessages(target)
    }
}

/** The coroutine a tab's click launches (ScrollPagerAction mode 0): an animated scroll to [target]. */
class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val target: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animateToPage(pagerState, target)
}
