/*
 * Restart callback for composables that take an object plus an int. It stores the object, the int
 * argument, the caller's change flags and a variant. On invoke it re-calls one of five composables
 * with them. Variants 0 to 3 treat the object as a NavController, and any other value treats it as
 * a Message.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.item.ItemScreenKt;
import app.ui.settings.SettingsScreen;
import com.example.vapestore.data.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ComposableCallWrapper implements Function2 {
    public final int variant;
    /**
     * Holds a NavController for variants 0 to 3 and a Message otherwise. It is cast inside the
     * switch, so a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Passed unchanged as the second argument of whichever composable runs.
     */
    public final int argument;
    public final int changed;

    /**
     * Parameter order differs from field order: the variant comes last, after the int argument and
     * the flags.
     */
    public ComposableCallWrapper(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.argument = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavController navController;
        Message message;
        int variant = this.variant;
        int changed = this.changed;
        int argument = this.argument;
        Object target = this.target;
        switch (variant) {
            case 0:
                navController = (NavController) target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in every branch, bit 0 is set on the captured flags and the flags are
                // normalized with updateChangedFlags before being passed on.
                OrderHistoryScreenKt.OrderHistoryScreen(navController, argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                navController = (NavController) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductDetailUi.ProductDetailScreen(navController, argument, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                navController = (NavController) target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ItemScreenKt.ItemScreen(navController, argument, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 3:
                navController = (NavController) target;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreen.settingsContent(navController, argument, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            default:
                message = (Message) target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChatComposables.MessageBubble(message, argument, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        // All branches break out to share this single Unit return.
        return Unit.INSTANCE;
    }
}
