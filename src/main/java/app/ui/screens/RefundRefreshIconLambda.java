/*
 * Composable content that passes the default Refresh vector, with no content description, to
 * IconKt.Icon_ww6aTOc through one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundRefreshIconLambda implements Function2 {
    public static final RefundRefreshIconLambda INSTANCE = new RefundRefreshIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when mask & 3 equals 2 and the composer can skip, as with a mask of 6.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-770419439, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminRefundRequestsScreenKt.lambda-2.<anonymous> (AdminRefundRequestsScreen.kt:71)");
            }
            // Unlike AdminRefundRefreshIconLambda, which passes "Refresh", this passes null as the
            // description; the other arguments match.
            IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
