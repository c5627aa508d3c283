package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The text label of a tab, chip, menu item or screen title: the label in the default text style.
 * The kind tells which caller built it; every kind draws the same label.
 */
public final class ChipLabelLambda implements Function2 {
    public final String label;
    public final int kind;

    public ChipLabelLambda(String str, int i) {
        this.label = str;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Bits 0-1 of changed are 2 when no argument changed; only then, and only if the composer
        // may skip, is the previous output kept.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Mask 131070 sets bits 1 to 16, so every parameter after the text takes its default.
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
