/*
 * Renders, for the admin product form, a text button drawn with an opaque red color whose click
 * runs a remembered OrderItemAction. That action is built from the captured scope, context, id,
 * navigator and two string states. Each call either skips, or opens a replace group, reuses or
 * rebuilds the action, closes the group, and emits TextButton with
 * ComposableSingletons_AdminProductFormScreenKt.textButtonContent as its content.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;

import app.compose.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedTextButtonLambda implements Function2 {
    public final Context $context;
    public final Integer $id;
    /**
     * These state holders are passed to OrderItemAction as objects, not as their current strings.
     */
    public final MutableState<String> $imageUrl$delegate;
    public final androidx.navigation.NavController $navController;
    public final MutableState<String> $priceText$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;

    /**
     * The id is boxed and may be null; changed compares it by equality, so a null id stays stable
     * across passes.
     */
    public RedTextButtonLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, Integer num, androidx.navigation.NavController navController, MutableState<String> mutableState, MutableState<String> mutableState2) {
        this.$scope = coroutineScope;
        this.$context = context;
        this.$id = num;
        this.$navController = navController;
        this.$imageUrl$delegate = mutableState;
        this.$priceText$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags 6 with a skipping composer skip; flags 1 always run the body.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291424407, intValue, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous> (AdminProductFormScreen.kt:199)");
            }
            // The replace group with remember keeps one OrderItemAction instance across
            // recompositions, so the button does not get a new lambda every frame.
            composer.startReplaceGroup(-96427166);
            boolean changedInstance = composer.changedInstance(this.$scope);
            Context context = this.$context;
            // Only scope, context, id and navigator decide whether the action is rebuilt, and the
            // two state holders are not compared. The id uses changed, which compares by equality,
            // while the other three use changedInstance, which compares by identity.
            boolean changed = changedInstance | composer.changedInstance(context) | composer.changed(this.$id) | composer.changedInstance(this.$navController);
            Object rememberedValue = composer.rememberedValue();
            // Empty means nothing is stored yet, as on the first composition, so the action is
            // always built at least once.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The final 2 selects which branch of OrderItemAction runs.
                rememberedValue = new OrderItemAction(this.$scope, this.$imageUrl$delegate, this.$context, this.$id, this.$navController, this.$priceText$delegate, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            ButtonDefaults buttonDefaults2 = ButtonDefaults.INSTANCE;
            // A click calls function0. 0xFFFF0000 is fully opaque red in ARGB, given as the second
            // color argument to textButtonColors.
            ButtonKt.TextButton(function0, null, false, null, buttonDefaults.textButtonColors_ro_MJ88(0L, ColorKt.Color(0xFFFF0000L), 0L, 0L, composer, buttonDefaults2.$stable << 12 | 48, 13), null, null, null, null, ComposableSingletons_AdminProductFormScreenKt.textButtonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
