/*
 * A composable content lambda with two modes, chosen by constructor. Mode 0 emits the login
 * screen's text button, whose click runs ReturnSubmitAction in its OTP mode. Mode 1 emits the
 * order detail screen's submit Button, whose click runs ReturnSubmitAction's refund checks. Both
 * modes skip when the flags allow; otherwise they open a replace group, reuse or rebuild the
 * remembered action from selected keys, close the group, and draw the button.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenButtonLambda implements Function2 {
    public final int branch;

    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Object-typed because mode 0 stores a MutableState here and mode 1 an OrderHistoryItem;
     * photos likewise holds a MutableState or a SnapshotStateList.
     */
    public final Object orderItem;
    public final androidx.navigation.NavController navigator;
    public final Object photos;

    public final MutableState submittingState;
    public final MutableState reasonState;
    public final MutableState otherReasonState;
    public final MutableState errorState;
    public final MutableState loadingState;

    /**
     * In mode 0, the sixth state goes to orderItem and the seventh to photos. invoke passes them
     * to ReturnSubmitAction in that order, where they land in its photos and orderItem fields.
     */
    public ScreenButtonLambda(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, androidx.navigation.NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.branch = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = navController;
        this.submittingState = mutableState;
        this.reasonState = mutableState2;
        this.otherReasonState = mutableState3;
        this.errorState = mutableState4;
        this.loadingState = mutableState5;
        this.orderItem = mutableState6;
        this.photos = mutableState7;
    }

    /**
     * In mode 1, photos must be a SnapshotStateList and orderItem an OrderHistoryItem, because
     * invoke casts them to those types.
     */
    public ScreenButtonLambda(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SnapshotStateList snapshotStateList, OrderHistoryItem orderHistoryItem, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.navigation.NavController navController) {
        this.branch = 1;
        this.context = context;
        this.submittingState = mutableState;
        this.reasonState = mutableState2;
        this.otherReasonState = mutableState3;
        this.errorState = mutableState4;
        this.loadingState = mutableState5;
        this.photos = snapshotStateList;
        this.orderItem = orderHistoryItem;
        this.scope = coroutineScope;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        switch (this.branch) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Flags 2 with a skipping composer skip the body, while flags 0 give 0 & 3 = 0 and
                // always draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-78305936, intValue, -1, "com.example.vapestore.ui.screens.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:229)");
                    }
                    // The replace group gives the remembered slot a fixed place, so
                    // rememberedValue reads back the action stored on the previous pass.
                    composer.startReplaceGroup(2075385437);
                    boolean changedInstance = composer.changedInstance(this.scope);
                    Context context = this.context;
                    boolean changedInstance2 = changedInstance | composer.changedInstance(context);
                    androidx.navigation.NavController navController = this.navigator;
                    // Only scope, context and navigator are keys here. The seven states are not
                    // compared, so a new action is built only when one of these three instances
                    // changes.
                    boolean changedInstance3 = changedInstance2 | composer.changedInstance(navController);
                    MutableState mutableState = (MutableState) this.orderItem;
                    MutableState mutableState2 = (MutableState) this.photos;
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                        // This uses ReturnSubmitAction's mode 0 constructor, so a click launches
                        // VerifyOtpAction instead of the refund checks.
                        obj3 = new ReturnSubmitAction(this.scope, this.context, this.navigator, this.submittingState, this.reasonState, this.otherReasonState, this.errorState, this.loadingState, mutableState, mutableState2);
                        composer.updateRememberedValue(obj3);
                    } else {
                        obj3 = rememberedValue;
                    }
                    Function0 function0 = (Function0) obj3;
                    composer.endReplaceGroup();
                    // The button's label comes from LoginScreenLambdas.textButtonContent.
                    ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, LoginScreenLambdas.textButtonContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Same skip test as mode 0, applied to this mode's own flags.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1424489281, intValue2, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:485)");
                    }
                    composer2.startReplaceGroup(622505030);
                    // Keys are context, scope, orderItem and navigator. A different
                    // OrderHistoryItem instance rebuilds the action, so it captures the order
                    // given to the latest composition.
                    boolean changedInstance4 = composer2.changedInstance(this.context) | composer2.changedInstance(this.scope) | composer2.changedInstance(this.orderItem) | composer2.changedInstance(this.navigator);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This uses the mode 1 constructor. The casts hold only because mode 1's
                        // constructor stored a SnapshotStateList and an OrderHistoryItem.
                        rememberedValue2 = new ReturnSubmitAction(this.context, this.submittingState, this.reasonState, this.otherReasonState, this.errorState, this.loadingState, (SnapshotStateList) this.photos, (OrderHistoryItem) this.orderItem, this.scope, this.navigator);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    // The button is enabled only while otherReasonState is false, so it is
                    // disabled from the moment ReturnSubmitAction sets that state to true. Reading
                    // the state here makes this lambda recompose when it flips. The content is a
                    // remembered composable lambda, keyed 1918907185, that receives the same
                    // state.
                    ButtonKt.Button(function02, null, !((Boolean) this.otherReasonState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1918907185, true, new SubmitButtonContent2(this.otherReasonState), composer2, 54), composer2, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
