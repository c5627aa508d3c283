/*
 * Composable content that passes the default Refresh vector, with the description "Refresh", to
 * IconKt.Icon_ww6aTOc through a single shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdminRefundRefreshIconLambda implements Function2 {
    public static final AdminRefundRefreshIconLambda INSTANCE = new AdminRefundRefreshIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With a mask of 2 and a skipping composer, nothing is drawn and the group is skipped; any
        // other low-bit value, such as 0 or 1, redraws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Start and end events are emitted only while tracing is active, bracketing the icon
            // call with a fixed key and the incoming mask.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(363057378, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminRefundRequestsScreenKt.lambda-3.<anonymous> (AdminRefundRequestsScreen.kt:85)");
            }
            IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), "Refresh", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
