package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The change-password screen's static texts that OrdersScreenLambdas wraps (its other lambda is the
 * back icon, ChangePasswordBackIconLambda): the top bar's title, with the name the settings menu
 * gives the screen, and the labels of its three password fields. Each body traces under the key its
 * holder field gives it.
 */
public final class ComposableLambdaSource implements Function2 {
    /**
     * Each instance carries its own key, so the traces tell the title apart from the three labels.
     */
    public static final ComposableLambdaSource detailContent = new ComposableLambdaSource(1720570004, "Ubah Password", true);
    public static final ComposableLambdaSource emptyContent = new ComposableLambdaSource(-2136694629, "Password Lama", false);
    public static final ComposableLambdaSource filterContent = new ComposableLambdaSource(1696422547, "Password Baru", false);
    public static final ComposableLambdaSource statusContent = new ComposableLambdaSource(1564783996, "Konfirmasi Password Baru", false);

    public final int key;
    public final String text;
    public final boolean bold;

    /**
     * The constructor is private, so only the four instances above exist.
     */
    private ComposableLambdaSource(int key, String text, boolean bold) {
        this.key = key;
        this.text = text;
        this.bold = bold;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Draws unless nothing changed (bits 0-1 equal 2) and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(this.key, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ChangePasswordScreenKt.<anonymous> (ChangePasswordScreen.kt)");
            }
            // Mask 131038 is 131070 minus 32. Bit 5, the fontWeight slot, is cleared, so the
            // weight given here is used: bold for the title, null for the labels.
            TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, this.bold ? FontWeight.Companion.getBold() : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
            // The trace is ended only when tracing is on, matching the start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
