/*
 * Shows the app logo drawable as a 40 dp image clipped to a circle, with the content description
 * "Logo", as a slot composable. It holds no state, so a single shared INSTANCE is used.
 */
package app.ui.screens;

import androidx.compose.foundation.ImageKt;
import app.compose.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import com.simplevapestore.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoImageLambda implements Function2 {
    public static final LogoImageLambda INSTANCE = new LogoImageLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The image is drawn unless the low two bits of the flags equal 2 and the composer reports
        // it may skip.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1469599207, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-1.<anonymous> (ProductDetailScreen.kt:372)");
            }
            // painterResource loads R.drawable.logok inside composition, so the painter is
            // resolved against the current resources each time this body runs.
            Painter painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.logok, composer, 0);
            // The size is applied before the clip, so the circle is cut from the 40 by 40 dp
            // bounds. In the other order the clip would act on bounds that had not been sized yet.
            ImageKt.Image(painterPainterResource, "Logo", ClipKt.clip(SizeKt.size_3ABfNKs(Modifier.Companion, 40f), RoundedCornerShapeKt.getCircleShape()), null, null, 0.0f, null, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
