package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable label of the search-history top bar's button that clears every entry.
 */
public final class ClearAllButtonContent implements Function3 {
    public static final ClearAllButtonContent INSTANCE = new ClearAllButtonContent();

    @Override
    public final Object invoke(Object scope, Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // The row scope is not read, so only the changed bits of the composer decide skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            TextKt.Text__4IGK_g("Hapus Semua", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
