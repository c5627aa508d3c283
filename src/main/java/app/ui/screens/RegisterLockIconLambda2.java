/*
 * Composable content identical to RegisterLockIconLambda apart from its trace key and label: the
 * default Lock vector goes to IconKt.Icon_ww6aTOc with no content description.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterLockIconLambda2 implements Function2 {
    /**
     * One shared instance, since it holds no state.
     */
    public static final RegisterLockIconLambda2 INSTANCE = new RegisterLockIconLambda2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless mask & 3 is 2 and the composer is skipping, so a mask of 3 gives 3 and
        // draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2126899258, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$RegisterScreenKt.lambda-9.<anonymous> (RegisterScreen.kt:228)");
            }
            IconKt.Icon_ww6aTOc(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
