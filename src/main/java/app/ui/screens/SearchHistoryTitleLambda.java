package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for the search-history screen's top-bar title.
 */
public final class SearchHistoryTitleLambda implements Function2 {
    public static final SearchHistoryTitleLambda INSTANCE = new SearchHistoryTitleLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // 6 marks the text as static; 131070 defaults every other argument.
            TextKt.Text__4IGK_g("Riwayat Pencarian", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
