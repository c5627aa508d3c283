/*
 * Draws the page indicator text for an image pager, showing the one-based current page over the
 * size of the images list. Reading pagerState.getCurrentPage() during composition subscribes this
 * body to page changes, so swiping recomposes the label.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ProductImageCounter implements Function2 {
    public final List images;
    public final PagerState pagerState;

    public ProductImageCounter(PagerState pagerState, List images) {
        this.pagerState = pagerState;
        this.images = images;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-804267349, intValue, -1, "com.example.vapestore.ui.screens.ProductImageGallery.<anonymous>.<anonymous> (ProductDetailScreen.kt:898)");
            }
            // Example: at page index 2 of a 5-item list, the text reads "3/5"; an empty list gives
            // "1/0". The text is white at 12 sp, with padding values 12 and 6.
            TextKt.Text__4IGK_g((pagerState.getCurrentPage() + 1) + "/" + this.images.size(), PaddingKt.padding_VpY3zN4(Modifier.Companion, 12f, 6f), ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
