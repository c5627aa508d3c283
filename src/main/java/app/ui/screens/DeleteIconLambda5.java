/*
 * Stateless composable lambda that draws the default filled delete icon with the content
 * description "Hapus" and a fixed tint. One shared instance serves every use.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteIconLambda5 implements Function2 {
    /**
     * Single shared object; the class keeps no fields besides this one.
     */
    public static final DeleteIconLambda5 instance = new DeleteIconLambda5();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips the group when the change mask's low bits are 2 and the composer allows skipping.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(667455625, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$CartScreenKt.lambda-3.<anonymous> (CartScreen.kt:243)");
            }
            // ColorKt.Color builds the tint from a packed 32-bit ARGB long; the modifier is passed
            // as null.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Hapus", null,
                    ColorKt.Color(0xFFFF0000L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
