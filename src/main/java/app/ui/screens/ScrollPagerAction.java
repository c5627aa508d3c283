/*
 * Serves as a click handler that starts a coroutine in the stored scope and returns at once,
 * without waiting for the coroutine. Mode 0 launches PagerScrollCoroutine with a PagerState and a
 * page. Mode 1 launches ProductReviewsLoader with the stored int and a MutableState for it to
 * fill.
 */
package app.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollPagerAction implements Function0 {
    public final int mode;
    /**
     * The int passed to the launched coroutine; in mode 1 it goes to ProductReviewsLoader rather
     * than to a pager.
     */
    public final int page;
    /**
     * Holds a PagerState in mode 0 and a MutableState in mode 1, and the branch in invoke casts it
     * to match.
     */
    public final Object stateHolder;
    public final CoroutineScope scope;

    public ScrollPagerAction(CoroutineScope coroutineScope, PagerState pagerState, int i) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.stateHolder = pagerState;
        this.page = i;
    }

    public ScrollPagerAction(CoroutineScope coroutineScope, int i, MutableState mutableState) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.page = i;
        this.stateHolder = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PagerScrollCoroutine((PagerState) this.stateHolder, this.page, null));
                break;
            default:
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProductReviewsLoader(this.page, (MutableState) this.stateHolder, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
