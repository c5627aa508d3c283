/*
 * Composable content that passes the auto-mirrored ArrowBack vector, described as "Back", to
 * IconKt.Icon_ww6aTOc with a size modifier of 24 and a fixed color, through one shared INSTANCE.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductBackIconLambda implements Function2 {
    public static final ProductBackIconLambda INSTANCE = new ProductBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs both a mask whose low bits are 2, such as 6, and a composer that reports
        // it can skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1171367654, ((Number) obj2).intValue(), -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-2.<anonymous> (ProductDetailScreen.kt:385)");
            }
            // The auto-mirrored icon set lets the arrow flip in right-to-left layouts, unlike the
            // default ArrowBack; size_3ABfNKs receives 24 as a float.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", SizeKt.size_3ABfNKs(Modifier.Companion, (float) 24), ColorKt.Color(0xFF000000L), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
