/*
 * Draws the filled Share icon with the content description "Share" as a shared stateless content
 * lambda for the tips detail screen. Each call either draws the icon, with trace events around it
 * when tracing is active, or skips to the end of its group.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer first and a Number second, or a ClassCastException is
        // thrown.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, flags 6 give 6 & 3 = 2 and skip if the composer allows it, while flags 5
        // give 1 and draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1204231719, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$TipsDetailScreenKt.lambda-3.<anonymous> (TipsDetailScreen.kt:44)");
            }
            IconKt.Icon_ww6aTOc(ShareKt.getShare(Icons.INSTANCE.getDefault()), "Share", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
