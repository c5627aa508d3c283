/*
 * Top bar content for the chat screen. Each run picks a title from isUserChat and userId, then
 * passes it to VapeStoreTopBarKt.VapeStoreTopBar together with the captured NavController and a
 * fixed color, unless the composer skips.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.components.VapeStoreTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatTitleLambda implements Function2 {
    public final boolean isUserChat;
    public final androidx.navigation.NavController navController;
    /**
     * Read only when isUserChat is true.
     */
    public final int userId;

    public ChatTitleLambda(androidx.navigation.NavController navController, boolean isUserChat, int userId) {
        this.navController = navController;
        this.isUserChat = isUserChat;
        this.userId = userId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        String title;
        // Composes unless the mask's low two bits are 2 and the composer can skip, so a mask of 0
        // always composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(404563662, intValue, -1, "com.example.vapestore.ui.screens.ChatScreen.<anonymous> (ChatScreen.kt:171)");
            }
            // With isUserChat true and userId 7 the title is "Chat dengan User 7"; with false it
            // is "Chat Admin", whatever userId holds.
            if (this.isUserChat) {
                StringBuilder sb = new StringBuilder("Chat dengan User ");
                sb.append(this.userId);
                title = sb.toString();
            } else {
                title = "Chat Admin";
            }
            long color = ColorKt.Color(4287221744L);
            androidx.navigation.NavController navController = this.navController;
            // The composer given to this call is passed on along with the captured controller.
            VapeStoreTopBarKt.VapeStoreTopBar(navController, true, title, color, 0L, null, null, (Composer) obj, 3120, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
