/*
 * Draws a red-filled button on an order detail view, as a composable body whose click action is
 * cached in the composer. The action is an OrderItemAction built from all six captured values with
 * selector 4. It is rebuilt only when the instance of the coroutine scope, order, navigation
 * controller or context changes. The button content comes from
 * ComposableLambdaGroupA.composableLambdaA01.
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

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OrderDetailButtonLambda implements Function2 {
    public final kotlinx.coroutines.CoroutineScope $actions;
    public final OrderHistoryItem $order;
    public final androidx.navigation.NavController $scope;
    public final Context $context;
    public final MutableState $showDialog;
    public final MutableState $isLoading;

    public OrderDetailButtonLambda(kotlinx.coroutines.CoroutineScope coroutineScope, OrderHistoryItem orderHistoryItem, androidx.navigation.NavController navController, Context context, MutableState mutableState, MutableState mutableState2) {
        this.$actions = coroutineScope;
        this.$order = orderHistoryItem;
        this.$scope = navController;
        this.$context = context;
        this.$showDialog = mutableState;
        this.$isLoading = mutableState2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1479898074, iIntValue, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:243)");
        }
        composer.startReplaceGroup(622084949);
        // Bitwise | rather than || makes all four changedInstance calls run every time. That way
        // each comparison slot is read and updated in order; short-circuiting would skip slots and
        // misalign later reads. showDialog and isLoading are not among the compared values.
        boolean changedInstance = composer.changedInstance(this.$actions) | composer.changedInstance(this.$order) | composer.changedInstance(this.$scope) | composer.changedInstance(this.$context);
        MutableState mutableState = this.$showDialog;
        OrderHistoryItem orderHistoryItem = this.$order;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$actions;
        androidx.navigation.NavController navController = this.$scope;
        Context context = this.$context;
        MutableState mutableState2 = this.$isLoading;
        Object objRememberedValue = composer.rememberedValue();
        if (changedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            // The action receives every captured value, including both states, even though only
            // four of them decide when it is rebuilt.
            objRememberedValue = new OrderItemAction(coroutineScope, mutableState, orderHistoryItem, navController, context, mutableState2, 4);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // The container color 0xFFFF0000 is opaque red, passed as the first argument to
        // buttonColors.
        ButtonKt.Button((Function0) objRememberedValue, null, false, null, ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(ColorKt.Color(0xFFFF0000L), 0, 0, 0, composer, ButtonDefaults.$stable << 12 | 6, 14), null, null, null, null, (Function3) ComposableLambdaGroupA.composableLambdaA01, composer, 805306368, 494);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
