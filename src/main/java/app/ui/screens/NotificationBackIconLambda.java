/*
 * Draws the filled ArrowBack icon, described as "Kembali", for the notification list as a shared
 * stateless content lambda. NotificationListLambdas wraps INSTANCE with key -160543217, the same
 * key this body gives traceEventStart.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationBackIconLambda implements Function2 {
    public static final NotificationBackIconLambda INSTANCE = new NotificationBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, flags 2 with a skipping composer go to skipToGroupEnd, while flags 0 always
        // draw, because 0 & 3 is 0 rather than 2.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160543217, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$NotificationListScreenKt.lambda-2.<anonymous> (NotificationListScreen.kt:84)");
            }
            // The content description is what accessibility services read for the icon.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
