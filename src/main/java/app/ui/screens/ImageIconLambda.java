/*
 * Draws the default image icon labeled "Foto" for accessibility, as a stateless composable body
 * used through its single shared instance. It skips when the composer says nothing changed.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageIconLambda implements Function2 {
    public static final ImageIconLambda INSTANCE = new ImageIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 means the caller reports no changed inputs. When skipping is
        // also allowed, the group is jumped over and nothing is emitted again.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(38616791, iIntValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ChatScreenKt.lambda-1.<anonymous> (ChatScreen.kt:347)");
        }
        IconKt.Icon_ww6aTOc(ImageKt.getImage(Icons.INSTANCE.getDefault()), "Foto", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
