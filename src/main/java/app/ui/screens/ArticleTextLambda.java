/*
 * Draws a small label with an article's category text, as a composable body that skips when
 * nothing changed. The text is padded 6 by 2, colored with the theme's onPrimaryContainer color,
 * and sized by the compact flag.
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

public final class ArticleTextLambda implements Function2 {
    public final TipsArticle $article;
    public final boolean $compact;

    public ArticleTextLambda(TipsArticle tipsArticle, boolean z) {
        this.$article = tipsArticle;
        this.$compact = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1113983386, iIntValue, -1, "com.example.vapestore.ui.screens.ArticleItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:922)");
        }
        // The font size is 9 sp when compact is true and 10 sp otherwise, so a compact row gets 9
        // sp. The color is read from MaterialTheme on each non-skipped run, so a change of color
        // scheme recolors the label.
        TextKt.Text__4IGK_g(this.$article.category, PaddingKt.padding_VpY3zN4(Modifier.Companion, 6f, 2f), ColorSchemeColors.getOnPrimaryContainer_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), TextUnitKt.getSp(this.$compact ? 9 : 10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
