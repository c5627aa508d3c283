/*
 * Bundles four click actions in one class. Each constructor stores its arguments in the four
 * Object fields under its own mode, and invoke casts them back using the same layout. Mode 0
 * starts an admin action for a non-blank email, and mode 1 finishes a login by navigating home.
 * Mode 2 launches a grid coroutine, and mode 3 routes a search query. The field names match their
 * contents only in some modes, so a new constructor must agree with the casts in its branch.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ScreenActionHandler implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Field roles vary by mode. In mode 1, text holds the NavController and scope holds the flag.
     * In mode 2, text holds the grid state, context holds the list and state holds the
     * MutableState.
     */
    public final Object context;
    public final Object text;
    public final Object state;
    public final Object scope;

    /**
     * Builds mode 3, which invoke handles in its default branch.
     */
    public ScreenActionHandler(final String text, final androidx.navigation.NavController state, final kotlinx.coroutines.CoroutineScope scope, final Context context) {
        this.mode = 3;
        this.text = text;
        this.state = state;
        this.scope = scope;
        this.context = context;
    }

    public ScreenActionHandler(Context context, androidx.navigation.NavController navController, MutableState state, MutableState loadingState) {
        this.mode = 1;
        this.context = context;
        this.text = navController;
        this.state = state;
        this.scope = loadingState;
    }

    public ScreenActionHandler(String text, kotlinx.coroutines.CoroutineScope scope, Context context, MutableState state) {
        this.mode = 0;
        this.text = text;
        this.scope = scope;
        this.context = context;
        this.state = state;
    }

    public ScreenActionHandler(kotlinx.coroutines.CoroutineScope scope, LazyGridState state, List context, MutableState text) {
        this.mode = 2;
        this.scope = scope;
        this.text = state;
        this.context = context;
        this.state = text;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                String text = (String) this.text;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Context context = (Context) this.context;
                MutableState state = (MutableState) this.state;
                // Whitespace-only text also counts as blank and shows the toast instead of
                // launching.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    // Set to true before the coroutine is launched, so it is already true when the
                    // coroutine starts.
                    state.setValue(Boolean.TRUE);
                    // The same coroutine class serves mode 2 with different argument types. Its
                    // trailing int is 0 here and 3 there.
                    AdminActionCoroutine c = new AdminActionCoroutine(text, context, state, null, 0);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, c);
                } else {
                    Toast.makeText(context, "Email admin tidak tersedia", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                Context context = (Context) this.context;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.text;
                MutableState state = (MutableState) this.state;
                MutableState loadingState = (MutableState) this.scope;
                Boolean falseVal = Boolean.FALSE;
                // Cleared on every invocation, whether or not navigation follows.
                state.setValue(falseVal);
                // The success toast and navigation happen only when the flag is true. The flag is
                // then reset to false, so a repeated invocation does not navigate again.
                if ((Boolean) loadingState.getValue()) {
                    Toast.makeText(context, "Login Berhasil", Toast.LENGTH_SHORT).show();
                    ScreenActions args = new ScreenActions(13);
                    navController.getClass();
                    // The navigation options come from ScreenActions built with 13 and passed to
                    // navOptions as its builder.
                    navController.navigate("home", androidx.navigation.NavOptionsBuilderKt.navOptions((kotlin.jvm.functions.Function1) args));
                    loadingState.setValue(falseVal);
                }
                break;
            }
            case 2: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                LazyGridState state = (LazyGridState) this.text;
                List context = (List) this.context;
                MutableState text = (MutableState) this.state;
                AdminActionCoroutine c = new AdminActionCoroutine(state, context, text, null, 3);
                // Launched without waiting, so invoke returns at once.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, c);
                break;
            }
            default: {
                String text = (String) this.text;
                androidx.navigation.NavController state = (androidx.navigation.NavController) this.state;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                Context context = (Context) this.context;
                
                // The query is trimmed first. For example, "  Liquid Mango " becomes "Liquid
                // Mango", which contains "liquid" when case is ignored and goes to the Liquid
                // product list.
                String q = kotlin.text.StringsKt.trim(text).toString();
                if (kotlin.text.StringsKt.equals(q, "search liquid", true) || kotlin.text.StringsKt.contains(q, "liquid", true)) {
                    state.navigate("product_list?category=Liquid&liquid_type=null");
                } else {
                    // Any other trimmed query is handed to ProductLookupLambda on the scope, and
                    // invoke returns without waiting for it.
                    ProductLookupLambda c = new ProductLookupLambda(state, context, q, null);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, c);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
