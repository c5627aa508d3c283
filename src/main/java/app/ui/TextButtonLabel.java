package app.ui;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A text button's label (RowScope content): the button labels that the singleton holders name and
 * no file held (LambdaHolder, SettingsComposables), the admin gate's buttons, whose label lambdas
 * were compiled into a singleton holder that still waits on bodies no file holds (the labels are
 * the ones AdminGateScreen.kt gives the same buttons), the search history's clear-all button, and
 * the compiler holders' button labels that no file held (bold where the screen draws it bold).
 */
public final class TextButtonLabel implements Function3 {
    /**
     * label and bold are final and are the only things the body reads, so a skipped recomposition
     * never shows an outdated label.
     */
    public final String label;
    public final boolean bold;

    public TextButtonLabel(String label) {
        // The one-argument form draws the label in the normal weight.
        this(label, false);
    }

    public TextButtonLabel(String label, boolean bold) {
        this.label = label;
        this.bold = bold;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // The changed flags arrive boxed, because Function3 is called with objects.
        int changed = ((Number) obj2).intValue();
        // Skipping only happens when the composer allows it. Otherwise Text runs again with the
        // same fixed label.
        if ((changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // 131038 defaults every argument but the text and the font weight (null: the default).
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, this.bold ? FontWeight.Companion.getBold() : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
