package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The notification list's top-bar title (NotificationListLambdas' first lambda, key -772130802),
 * the name the app's menus give that screen. Stateless singleton.
 */
public final class NotificationTitleContent implements Function2 {
    public static final NotificationTitleContent INSTANCE = new NotificationTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-772130802, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$NotificationListScreenKt.lambda-1.<anonymous> (NotificationListScreen.kt)");
            }
            TextKt.Text__4IGK_g("Notifikasi", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
