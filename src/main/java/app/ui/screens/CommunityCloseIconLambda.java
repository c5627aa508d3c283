/*
 * Composable content that passes the default Close vector, described as "Remove", to
 * IconKt.Icon_ww6aTOc through one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityCloseIconLambda implements Function2 {
    /**
     * Stateless, so a single instance serves all uses.
     */
    public static final CommunityCloseIconLambda INSTANCE = new CommunityCloseIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when mask & 3 is 2 and the composer can skip, as with a mask of 2 or 6; otherwise
        // the icon call runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are gated on the same check, so they are emitted only while
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1802345821, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$CommunityScreenKt.lambda-10.<anonymous> (CommunityScreen.kt:563)");
            }
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Remove", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
