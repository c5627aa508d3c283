/*
 * Stateless composable lambda that draws the default filled back-arrow icon with the content
 * description "Kembali". SingletonLambdaHolder.lambda2 wraps this same instance under the key that
 * its trace uses.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowBackIconLambda implements Function2 {
    /**
     * One shared object serves every call site, since the class holds no state.
     */
    public static final ArrowBackIconLambda instance = new ArrowBackIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips the whole group when the change mask's low bits are 2 and the composer allows
        // skipping.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(909660849, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$AdminNotificationScreenKt.lambda-2.<anonymous> (AdminNotificationScreen.kt:51)");
            }
            // A description is given, so the icon is announced by accessibility services; the
            // modifier is passed as null.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0L, composer,
                    48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
