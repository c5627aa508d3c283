/*
 * Draws the filled Delete icon with the content description "Hapus" in opaque red, from one shared
 * stateless INSTANCE. The body is skipped when recomposition is not forced and skipping is
 * allowed, and trace events bracket the icon call only while tracing runs.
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

public final class DeleteIconLambda4 implements Function2 {
    public static final DeleteIconLambda4 INSTANCE = new DeleteIconLambda4();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1079167737, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$SearchHistoryScreenKt.lambda-4.<anonymous> (SearchHistoryScreen.kt:70)");
            }
            // 0xFFFF0000 is ARGB with full alpha and full red, no green and no blue. The tint is
            // therefore fixed red and ignores the theme.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Hapus", null, ColorKt.Color(0xFFFF0000L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
