/*
 * Draws the filled delete icon with a fixed content description and an explicit tint from one
 * shared stateless INSTANCE. It emits nothing when the change mask and composer allow skipping,
 * and it always returns Unit.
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

/**
 * Singleton content for the WishlistScreen delete-from-favorites icon.
 */
public final class WishlistDeleteIconContent implements Function2 {

    public static final WishlistDeleteIconContent INSTANCE = new WishlistDeleteIconContent();

    @Override
    public Object invoke(Object rememberedValue, Object localeIndex) {
        Composer composer = (Composer) rememberedValue;
        int changed = ((Number) localeIndex).intValue();
        // Negated form of the skip test: the icon is drawn unless the mask's low two bits are 2
        // and the composer is skipping. For example, mask 2 with skipping on goes to
        // skipToGroupEnd, while mask 0 gives 0 and draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1703511461, changed, -1,
                    "com.example.vapestore.ui.screens.ComposableSingletons$WishlistScreenKt.lambda-2.<anonymous> (WishlistScreen.kt:168)");
            }

            // Masks 3120 and 4 match the profile chat icon. Default bit 2 covers only the null
            // modifier, so the tint built from the ARGB literal in the fourth argument is applied,
            // unlike the icons that pass 0L with mask 12.
            IconKt.Icon_ww6aTOc(
                DeleteKt.getDelete(Icons.INSTANCE.getDefault()),
                "Hapus dari Favorit",
                null,
                ColorKt.Color(0xFFFF0000L),
                composer,
                3120,
                4
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
