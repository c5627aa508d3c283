/*
 * Draws the bold order-confirmation headline as a stateless composable singleton. Compose calls it
 * with a composer and change flags, and it either skips or emits a single Text call.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

public final class CheckoutSuccessText implements kotlin.jvm.functions.Function2 {
    public static final CheckoutSuccessText INSTANCE = new CheckoutSuccessText();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        // When the low two flag bits equal 2 and the composer allows skipping, nothing is emitted
        // and the group is skipped to its end.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1730888996, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CheckoutScreenKt.lambda-3.<anonymous> (CheckoutScreen.kt:311)");
            }
            // Only the string and the bold font weight are set here. Every other argument is
            // passed as null, zero or false.
            TextKt.Text__4IGK_g("Pesanan Berhasil Dibuat!", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
