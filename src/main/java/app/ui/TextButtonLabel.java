package app.ui;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text button's label (RowScope content): the button labels that the singleton holders name and
 * no file held (LambdaHolder, SettingsComposables), the admin gate's buttons, whose label lambdas
 * were compiled into a singleton holder that still waits on bodies no file holds (the labels are
 * the ones AdminGateScreen.kt gives the same buttons), and the search history's clear-all button.
 */
public final class TextButtonLabel implements Function3 {
    public final String label;

    public TextButtonLabel(String label) {
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
