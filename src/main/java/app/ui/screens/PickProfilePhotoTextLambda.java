/*
 * Stateless composable lambda that draws the bold text "Pilih Foto Profil" in a fixed color,
 * shared as one instance.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickProfilePhotoTextLambda implements Function2 {
    public static final PickProfilePhotoTextLambda instance = new PickProfilePhotoTextLambda();

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int changedInt = ((Number) changed).intValue();
        // Skips the group when the change mask's low bits are 2 and the composer allows skipping.
        if ((changedInt & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2115382559, changedInt, -1,
                        "com.example.vapestore.ui.screens.ComposableSingletons$EditProfileScreenKt.lambda-7.<anonymous> (EditProfileScreen.kt:302)");
            }
            // The color is built from a packed ARGB long; apart from the text, the color and the
            // weight, the arguments are passed as null, zero or false.
            TextKt.Text__4IGK_g("Pilih Foto Profil", null, ColorKt.Color(4287221744L), 0L, null,
                    FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    196998, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
