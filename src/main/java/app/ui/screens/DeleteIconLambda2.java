/*
 * Draws a filled delete icon in a fixed color, with the content description "Hapus Produk", as a
 * slot composable. The single stateless INSTANCE is shared by every caller.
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

public final class DeleteIconLambda2 implements Function2 {
    public static final DeleteIconLambda2 INSTANCE = new DeleteIconLambda2();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // If the low two bits of the flags equal 2 and the composer may skip, the group is skipped
        // and the earlier icon stays.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1432434623, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminProductFormScreenKt.lambda-5.<anonymous> (AdminProductFormScreen.kt:251)");
            }
            // The icon has the same arguments as the close icon except for the vector and the
            // description, so the two stay visually matched.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Hapus Produk", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
