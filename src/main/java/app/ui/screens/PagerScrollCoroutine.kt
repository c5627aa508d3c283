package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll a tab click launches (ScrollPagerAction): the pager animates to the tab's page; the
 * last argument is unused.
 */
class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerState.animateScrollToPage(page)
}
