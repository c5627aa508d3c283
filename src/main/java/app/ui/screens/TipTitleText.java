/*
 * Shows the category of one tip as small themed text. The text is set at 12 sp in the theme's
 * on-primary-container color, with padding arguments of 8 and 4. Like the other composable bodies,
 * it skips when the composer allows and otherwise emits the text.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.ColorSchemeColors;

public final class TipTitleText implements Function2 {
    public final TipsArticle tip;

    public TipTitleText(TipsArticle tipsArticle) {
        this.tip = tipsArticle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(602437150, changed, -1, "com.example.vapestore.ui.screens.TipsDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TipsDetailScreen.kt:85)");
            }
            // The category of the stored tip is read on each composition, so the text follows
            // whatever article the instance was built with.
            String text = this.tip.category;
            long fontSize = TextUnitKt.getSp(12);
            // The color comes from the current MaterialTheme color scheme, so it changes with the
            // theme.
            long onPrimaryContainer_0d7_KjU = ColorSchemeColors.getOnPrimaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            TextKt.Text__4IGK_g(text, PaddingKt.padding_VpY3zN4(Modifier.Companion, 8f, 4f), onPrimaryContainer_0d7_KjU, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
