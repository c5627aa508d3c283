/*
 * Draws an outlined chat-bubble icon with an explicit color through one shared stateless INSTANCE,
 * emitting nothing when the composer allows skipping.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ChatBubbleOutlineKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileChatIconContent implements Function2 {
    public static final ProfileChatIconContent INSTANCE = new ProfileChatIconContent();

    @Override
    public Object invoke(Object receiver, Object changedValue) {
        Composer composer = (Composer) receiver;
        int isValid = ((Number) changedValue).intValue();
        // Skips only when the low two bits of the change mask are exactly 2 and the composer is
        // skipping. For example, mask 2 skips, while mask 3 gives 3 and redraws.
        if ((isValid & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-840013839, isValid, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProfileScreenKt.lambda-10.<anonymous> (ProfileScreen.kt:378)");
            }

            // Default mask 4 sets only bit 2, so just the null modifier takes its default and the
            // explicit color in the fourth argument is kept. The sibling icons pass 12 instead,
            // which also defaults the 0L tint.
            IconKt.Icon_ww6aTOc(
                ChatBubbleOutlineKt.getChatBubbleOutline(Icons.Outlined.INSTANCE), "Chat", null, ColorKt.Color(0xFFFFFFFFL),
                    composer, 3120, 4);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
