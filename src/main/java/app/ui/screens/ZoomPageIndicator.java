/*
 * Composes a small text label showing the pager's position, such as 2/5, from the pager state and
 * the image list. The label is padded by 12 and 6 and set in 12 sp text with a fixed colour.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.PaddingKt;
import androidx.compose.foundation.pager.PagerState;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZoomPageIndicator implements Function2<Composer, Integer, Unit> {
    public final PagerState $pagerState;
    public final List $images;

    public ZoomPageIndicator(PagerState pagerState, List list) {
        this.$pagerState = pagerState;
        this.$images = list;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-807290347, i, -1, "com.example.vapestore.ui.screens.ZoomableImageDialog.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreen.kt:1030)");
        }
        // Both left operands are ints, so the 1 is added before the string join: page 0 of 3
        // images reads 1/3, page 2 reads 3/3, and an empty list would read 1/0. Reading
        // getCurrentPage during composition lets the label update as the pager moves.
        TextKt.Text__4IGK_g(this.$pagerState.getCurrentPage() + 1 + "/" + this.$images.size(), PaddingKt.padding_VpY3zN4(Modifier.Companion, 12f, 6f), ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
