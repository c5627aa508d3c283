/*
 * Draws the default content-copy icon with the content description "Salin". It runs as a
 * composable body that takes the composer and a changed mask and always returns Unit.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CopyIconLambda implements Function2 {
    /**
     * One instance serves every caller, since the lambda has no fields and so keeps no state of
     * its own.
     */
    public static final CopyIconLambda INSTANCE = new CopyIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed are 2 and the composer says it may skip, the earlier
        // output is kept and no icon is emitted.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(792323506, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CheckoutScreenKt.lambda-5.<anonymous> (CheckoutScreen.kt:377)");
            }
            IconKt.Icon_ww6aTOc(ContentCopyKt.getContentCopy(Icons.INSTANCE.getDefault()), "Salin", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
