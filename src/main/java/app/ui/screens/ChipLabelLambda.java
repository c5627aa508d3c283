package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body showing one chip, tab or menu label; kind tells the caller's slot apart (3 the
 * product form's tag chips, 4 the analytics tabs, 6 the transaction form's categories, 1 and 9
 * the dropdown entries), and every kind shows the label as plain text.
 */
public final class ChipLabelLambda implements Function2 {
    public final String label;
    public final int kind;

    public ChipLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ((Number) o1).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // 131070 is the defaults mask for every argument but the text.
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
