/*
 * Stateless composable body that draws the default MoreVert icon labelled "Menu", reached through
 * its one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityMenuIconLambda implements Function2 {
    public static final CommunityMenuIconLambda INSTANCE = new CommunityMenuIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Draws unless the change mask's low two bits are exactly 2 and the composer is skipping,
        // in which case skipToGroupEnd leaves the previously composed icon in place.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are guarded by the same check, so they stay paired whenever a
            // trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853680586, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CommunityScreenKt.lambda-12.<anonymous> (CommunityScreen.kt:711)");
            }
            IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), "Menu", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
