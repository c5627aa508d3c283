/*
 * Draws the filled Send icon with the content description "Pengembalian" as a shared stateless
 * content lambda for the admin orders screen. Each call either draws the icon, with trace events
 * around it when tracing is active, or skips to the end of its group.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SendKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnSendIconLambda implements Function2 {
    public static final ReturnSendIconLambda INSTANCE = new ReturnSendIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer first and a Number second.
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, flags 2 with a skipping composer skip, while flags 1 give 1 and always
        // draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(769453305, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminOrdersScreenKt.lambda-4.<anonymous> (AdminOrdersScreen.kt:166)");
            }
            IconKt.Icon_ww6aTOc(SendKt.getSend(Icons.INSTANCE.getDefault()), "Pengembalian", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
