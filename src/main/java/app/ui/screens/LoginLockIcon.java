/*
 * A composable body that draws the login form's lock icon. It is stateless, so a single shared
 * instance is used.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginLockIcon implements Function2 {
    public static final LoginLockIcon INSTANCE = new LoginLockIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skipped when the low two bits of changed equal 2 and skipping is allowed. For example,
        // changed 2 with skipping on returns at once without drawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1809892236, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$LoginScreenKt.lambda-10.<anonymous> (LoginScreen.kt:338)");
            }
            // The null content description makes the lock decorative for accessibility. The
            // modifier and tint are left at null and 0L, with flags 48 and 12.
            IconKt.Icon_ww6aTOc(LockKt.getLock(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
