/*
 * Draws one tab label of a pager at a fixed 12 sp. The label is bold in the theme's primary color
 * while the pager's current page equals this tab's index, and otherwise normal weight in a fixed
 * color literal. It is rebuilt from the pager on each composition, so the style follows page
 * changes.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class PageTabLabel implements Function2 {
    public final PagerState pagerState;
    /**
     * The page this label stands for, compared against the pager's current page on each pass.
     */
    public final int pageIndex;
    public final String label;

    public PageTabLabel(PagerState pagerState, int i, String str) {
        this.pagerState = pagerState;
        this.pageIndex = i;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ColorScheme colorScheme;
        long color;
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-112316031, changed, -1, "com.example.vapestore.ui.screens.OrderHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrderHistoryScreen.kt:335)");
            }
            long fontSize = TextUnitKt.getSp(12);
            PagerState pagerState = this.pagerState;
            // For example, with current page 2 a tab built with index 2 is bold, and a tab built
            // with index 0 is normal.
            FontWeight fontWeight = pagerState.getCurrentPage() == this.pageIndex ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
            // Only the selected branch calls the composable color-scheme getter, so the replace
            // group keeps the slot table consistent when the selection flips between branches.
            $composer.startReplaceGroup(1187453990);
            if (pagerState.getCurrentPage() == this.pageIndex) {
                colorScheme = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable);
                color = ColorSchemeColors.getPrimary_0d7_KjU(colorScheme);
            } else {
                color = ColorKt.Color(0xFF888888L);
            }
            $composer.endReplaceGroup();
            // Font size and weight come from the values worked out above, and the color is picked
            // inside the group.
            TextKt.Text__4IGK_g(this.label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
