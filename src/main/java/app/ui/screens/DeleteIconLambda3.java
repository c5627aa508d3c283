/*
 * Stateless composable body that draws the default Delete icon with a fixed tint, shared through
 * INSTANCE.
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

public final class DeleteIconLambda3 implements Function2 {
    public static final DeleteIconLambda3 INSTANCE = new DeleteIconLambda3();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // Draws unless the low two bits of the change mask are 2 while the composer is skipping;
        // for example a mask of 2 with skipping on goes straight to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1176482901, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CommunityScreenKt.lambda-13.<anonymous> (CommunityScreen.kt:724)");
            }
            // Passes null as the content description and the opaque red ARGB value 0xFFFF0000
            // through Color(long), so the tint is fixed rather than taken from the theme.
            IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(0xFFFF0000L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
