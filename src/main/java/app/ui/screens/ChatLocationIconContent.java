/*
 * Draws the filled location-on icon with a fixed content description and returns Unit. It is a
 * stateless composable body shared through one INSTANCE. The composer and the change mask arrive
 * as the two untyped invoke arguments, and the icon's modifier and tint are left to their
 * defaults.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocationOnKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Singleton content for the ChatScreen location icon.
 */
public final class ChatLocationIconContent implements Function2 {

    public static final ChatLocationIconContent INSTANCE = new ChatLocationIconContent();

    @Override
    public Object invoke(Object rememberedValue, Object localeIndex) {
        Composer composer = (Composer) rememberedValue;
        int changed = ((Number) localeIndex).intValue();
        // This is the skip test written in negated form. With change mask 6, 6 & 3 is 2, so a
        // skipping composer jumps to the group end. With mask 1, 1 & 3 is 1, so the icon is always
        // emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1868714112, changed, -1,
                    "com.example.vapestore.ui.screens.ComposableSingletons$ChatScreenKt.lambda-2.<anonymous> (ChatScreen.kt:353)");
            }

            IconKt.Icon_ww6aTOc(
                LocationOnKt.getLocationOn(Icons.INSTANCE.getDefault()),
                "Lokasi",
                null,
                0L,
                composer,
                48,
                12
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
