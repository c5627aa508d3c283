/*
 * Stateless composable body that draws the default Edit icon with the description "Edit Product",
 * a fixed size and a fixed black tint, shared through INSTANCE.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductEditIconLambda implements Function2 {
    public static final ProductEditIconLambda INSTANCE = new ProductEditIconLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Draws unless the change mask's low two bits are 2 and the composer is skipping; a mask
        // of 0 gives 0 & 3 = 0, so the icon is drawn.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1843933190, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-4.<anonymous> (ProductDetailScreen.kt:434)");
            }
            // The size comes from SizeKt.size_3ABfNKs on an empty modifier with 24f, and the tint
            // is opaque black, 0xFF000000 through Color(long), so the color is fixed instead of
            // taken from the theme.
            IconKt.Icon_ww6aTOc(EditKt.getEdit(Icons.INSTANCE.getDefault()), "Edit Product", SizeKt.size_3ABfNKs(Modifier.Companion, 24f), ColorKt.Color(0xFF000000L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
