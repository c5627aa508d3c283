/*
 * Zero-argument action with two behaviours, chosen by which constructor built it. Mode 0 launches
 * CartActionLambda in the given scope with a ChatViewModel, a user id and a MutableState. Mode 1
 * reads AppPreferences.currentUser: with no user it shows a short toast, and otherwise it launches
 * VoucherActionLambda with the id, the NavController, the user and the context. The context and
 * navigation fields are untyped because each mode stores different types there, and invoke casts
 * them back.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.chat.ChatViewModel;
import app.invoice.style.AppPreferences;
import com.example.vapestore.data.User;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;

public final class RequireLoginAction implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1, and it decides how invoke casts context and
     * navigation.
     */
    public final int mode;
    public final Object context;
    public final CoroutineScope scope;
    public final int userId;
    public final Object navigation;

    public RequireLoginAction(Context context, CoroutineScope scope, int userId, NavController navigation) {
        // Mode 1 comes from this constructor: context is a Context and navigation a NavController.
        this.mode = 1;
        this.context = context;
        this.scope = scope;
        this.userId = userId;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // These casts hold only because the mode-0 constructor stored a ChatViewModel
                    // and a MutableState; any other value would throw ClassCastException.
                    ChatViewModel viewModel = (ChatViewModel) this.context;
                    MutableState state = (MutableState) this.navigation;
                    CartActionLambda block = new CartActionLambda(viewModel, this.userId, state);
                    // launch returns at once and the block runs later in the scope, so the action
                    // finishes before the coroutine does.
                    kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) this.context;
                    NavController navigation = (NavController) this.navigation;
                    // The action only runs for a logged-in user; otherwise a hint is shown.
                    User currentUser = AppPreferences.currentUser;
                    // The user is read when the action runs, not when it is built, so a login made
                    // after construction still counts.
                    if (currentUser == null) {
                        Toast.makeText(context, "Silakan login terlebih dahulu", Toast.LENGTH_SHORT).show();
                    } else {
                        VoucherActionLambda block = new VoucherActionLambda(2, this.userId, navigation, currentUser, context);
                        // As in mode 0, the coroutine is only started here and not awaited.
                        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode-0 constructor: the parameter named context is a ChatViewModel, and navigation is a
     * MutableState.
     */
    public RequireLoginAction(CoroutineScope scope, ChatViewModel context, int userId, MutableState navigation) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.userId = userId;
        this.navigation = navigation;
    }
}
