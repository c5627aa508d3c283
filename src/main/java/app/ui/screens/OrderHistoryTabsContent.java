package app.ui.screens;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose.TabKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The order history's tab row content (ScreenSlot kind 2): one tab per title, selected while its
 * index is the pager's page; a click scrolls the pager there.
 */
public final class OrderHistoryTabsContent implements Function2 {
    public final List tabs;
    public final PagerState pagerState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public OrderHistoryTabsContent(List tabs, PagerState pagerState, kotlinx.coroutines.CoroutineScope scope) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $dirty = ((Number) obj2).intValue();
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
             $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                 androidx.compose.runtime.ComposerKt.traceEventStart(373332533, $dirty, -1, "com.example.vapestore.ui.screens.OrderHistoryScreen.<anonymous>.<anonymous>.<anonymous> (OrderHistoryScreen.kt:328)");
            }

            Iterable tabTitles = this.tabs;
            PagerState pagerState = this.pagerState;
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            int index = 0;
            for (Object item : tabTitles) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String title = (String) item;
                boolean selected = pagerState.getCurrentPage() == index;
                $composer.startReplaceGroup(-1418563289);
                boolean changed = $composer.changedInstance(scope) | $composer.changed(pagerState) | $composer.changed(index);
                Object it = $composer.rememberedValue();
                if (changed || it == Composer.Companion.getEmpty()) {
                    it = new ScrollPagerAction(scope, pagerState, index);
                    $composer.updateRememberedValue(it);
                }
                Function0 $onClick = (Function0) it;
                $composer.endReplaceGroup();
                TabKt.Tab_wqdebIU(selected, $onClick, null, false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-112316031, true, new PageTabLabel(pagerState, index, title), $composer, 54), null, 0L, 0L, null, $composer, 24576, 492);
                index = nextIndex;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                 androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
