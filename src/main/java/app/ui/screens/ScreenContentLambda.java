/*
 * Re-runs AdminChatListScreen with the navigation controller and chat view model captured at the
 * previous call, as the restart block Compose invokes to recompose that screen on its own.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    public final androidx.navigation.NavController $navController;
    public final ChatViewModel $chatViewModel;
    public final int $$changed;

    /**
     * Argument order differs from field order: the third argument is the changed flags and the
     * fourth is the variant.
     */
    public ScreenContentLambda(androidx.navigation.NavController navController, ChatViewModel chatViewModel, int i10, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.$chatViewModel = chatViewModel;
        this.$$changed = i10;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every variant recomposes the same screen
        switch (this.variant) {
            case 0:
                // The incoming int is ignored. The saved flags get their lowest bit set to force
                // the rerun.
                AdminChatListScreenKt.AdminChatListScreen(this.$navController, this.$chatViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            default:
                AdminChatListScreenKt.AdminChatListScreen(this.$navController, this.$chatViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
