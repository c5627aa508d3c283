/*
 * Composable content that passes the default Lock vector, with no content description, to
 * IconKt.Icon_ww6aTOc through one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterLockIconLambda implements Function2 {
    public static final RegisterLockIconLambda INSTANCE = new RegisterLockIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A mask of 2 or 6 with a skipping composer skips the icon, while a mask of 0 or 1 always
        // draws it.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing events wrap the icon call only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1990871961, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$RegisterScreenKt.lambda-7.<anonymous> (RegisterScreen.kt:201)");
            }
            IconKt.Icon_ww6aTOc(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
