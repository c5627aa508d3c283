/*
 * Re-runs ChatComposables.ChatScreen with the arguments captured when it was built, so that the
 * composer can recompose just that call. Each invocation passes the same navigator, message
 * resource, label and view model again, together with the saved flag words.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ContentRecomposeLambda implements Function2 {
    /**
     * The change flags that the enclosing call received. invoke adjusts them before reuse.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged, so defaults resolve the same way on every re-run.
     */
    public final int defaultFlags;
    public final ChatViewModel imageState;
    public final String label;
    public final int messageRes;
    public final NavController navigator;

    public ContentRecomposeLambda(NavController navController, int i, String str, ChatViewModel chatViewModel, int i2, int i3) {
        this.navigator = navController;
        this.messageRes = i;
        this.label = str;
        this.imageState = chatViewModel;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set before updateChangedFlags adjusts the value. For example, saved
        // flags of 6 become 7 here.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        ChatComposables.ChatScreen(this.navigator, this.messageRes, this.label, this.imageState, composer, iUpdateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
