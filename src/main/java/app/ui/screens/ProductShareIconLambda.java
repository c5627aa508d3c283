/*
 * Composable content that passes the default Share vector, described as "Share", to
 * IconKt.Icon_ww6aTOc with a size modifier of 24 and a fixed color, through one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductShareIconLambda implements Function2 {
    /**
     * Holds no state, so one instance is reused.
     */
    public static final ProductShareIconLambda INSTANCE = new ProductShareIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A mask of 2 or 6 with a skipping composer jumps to the group end; other masks draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(653168610, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-3.<anonymous> (ProductDetailScreen.kt:426)");
            }
            // Uses the same size, color and flag values as ProductBackIconLambda.
            IconKt.Icon_ww6aTOc(ShareKt.getShare(Icons.INSTANCE.getDefault()), "Share", SizeKt.size_3ABfNKs(Modifier.Companion, (float) 24), ColorKt.Color(0xFF000000L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
