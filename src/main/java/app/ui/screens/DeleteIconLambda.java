/*
 * Draws the default delete icon in grey with the content description "Hapus", as a stateless
 * composable body shared through its single instance. It skips when the composer reports nothing
 * changed.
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

public final class DeleteIconLambda implements Function2 {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final DeleteIconLambda INSTANCE = new DeleteIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-122725593, iIntValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$FinancialReportScreenKt.lambda-2.<anonymous> (FinancialReportScreen.kt:214)");
        }
        // The tint 0xFF888888 is an opaque mid grey. The content description is the label
        // accessibility services announce for the icon.
        IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Hapus", null, ColorKt.Color(0xFF888888L), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
