/*
 * Draws the default filled check icon at a fixed 16 dp size, with no content description and 0L
 * passed for the color. The lambda is stateless and shared through INSTANCE, and it is skipped
 * when the composer reports skipping and the low flag bits equal 2.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckIconContent implements Function2 {
    public static final CheckIconContent INSTANCE = new CheckIconContent();

    public CheckIconContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1644655618, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminProductFormScreenKt.lambda-16.<anonymous> (AdminProductFormScreen.kt:639)");
            }
            // (float) 16 is the size in dp; size_3ABfNKs takes a Dp, which is a float underneath.
            IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, (float) 16), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
