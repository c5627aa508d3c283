/*
 * Stateless composable lambda that draws the default filled remove icon with the content
 * description "Kurang" at a fixed 16 dp size, shared as one instance.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RemoveKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveIconLambda implements Function2 {
    public static final RemoveIconLambda instance = new RemoveIconLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips when the low bits of the change mask are 2 and the composer allows skipping.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-7247571, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$CartScreenKt.lambda-4.<anonymous> (CartScreen.kt:252)");
            }
            // size_3ABfNKs on the empty Modifier.Companion fixes both width and height to 16 dp,
            // so the icon keeps that size.
            IconKt.Icon_ww6aTOc(RemoveKt.getRemove(Icons.INSTANCE.getDefault()), "Kurang",
                    SizeKt.size_3ABfNKs(Modifier.Companion, 16f), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
