/*
 * A composable body that draws the edit-profile screen's back arrow with the "Kembali"
 * description. It has no fields, so one instance is shared.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileBackIcon implements Function2 {
    public static final EditProfileBackIcon INSTANCE = new EditProfileBackIcon();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body has no inputs, so when the low two bits of changed are 2 and the composer is
        // skipping, the previous output still stands and the group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace markers carry this body's key, -28866671, and are emitted only while
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-28866671, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$EditProfileScreenKt.lambda-2.<anonymous> (EditProfileScreen.kt:107)");
            }
            // The same icon call as the other back arrows: the filled arrow vector, null modifier,
            // 0L tint, and flags 48 and 12.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
