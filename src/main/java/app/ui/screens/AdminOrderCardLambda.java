/*
 * Supplies the content of a text button on an admin order card. It remembers one coroutine scope
 * tied to the composition and builds a ProfileActions click handler from that scope, the order,
 * the callback, the context and four state holders. That handler becomes the button's onClick, and
 * SubmitButtonContent3 composes the label from the dialog-visibility state. The handler is cached
 * in the slot table and rebuilt only when one of its keyed inputs changes.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;

public final class AdminOrderCardLambda implements Function2<Composer, Integer, Unit> {
    public final OrderHistoryItem $order;
    public final Function0 $onAction;
    public final Context $context;
    /**
     * The four MutableState fields are shared with the enclosing card and handed to the handler,
     * which may write them; the dialog-visibility state also feeds the button label.
     */
    public final MutableState $showMenu$delegate;
    public final MutableState $editingOrder$delegate;
    public final MutableState $editingOrderDialogVisible$delegate;
    public final MutableState $pendingStatusChange$delegate;

    public AdminOrderCardLambda(OrderHistoryItem orderHistoryItem, Function0 function0, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$order = orderHistoryItem;
        this.$onAction = function0;
        this.$context = context;
        this.$showMenu$delegate = mutableState;
        this.$editingOrder$delegate = mutableState2;
        this.$editingOrderDialogVisible$delegate = mutableState3;
        this.$pendingStatusChange$delegate = mutableState4;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1403973606, i, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:398)");
        }
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The scope is created only on the first composition, when the slot is empty, and reused
        // afterwards. Coroutines the handler launches therefore survive recompositions but are
        // cancelled when this part leaves the composition.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedValue);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
        composer.startReplaceGroup(2087891833);
        // The non-short-circuit | makes every changed check run on each pass so its slot stays in
        // step. Only the scope, order, callback and context are keys; the state holders are not.
        boolean changedInstance = composer.changedInstance(coroutineScope) | composer.changedInstance(this.$order) | composer.changed(this.$onAction) | composer.changedInstance(this.$context);
        final MutableState mutableState = this.$showMenu$delegate;
        final MutableState mutableState2 = this.$editingOrder$delegate;
        final MutableState mutableState3 = this.$editingOrderDialogVisible$delegate;
        final MutableState mutableState4 = this.$pendingStatusChange$delegate;
        final OrderHistoryItem orderHistoryItem = this.$order;
        final Function0 function0 = this.$onAction;
        final Context context = this.$context;
        Object objectRememberedValue = composer.rememberedValue();
        // The handler is rebuilt when any key changed or on the first composition. Otherwise the
        // same object is passed back, so TextButton sees an unchanged onClick.
        if (changedInstance || objectRememberedValue == companion.getEmpty()) {
            objectRememberedValue = new ProfileActions(coroutineScope, mutableState, mutableState2, mutableState3, orderHistoryItem, function0, context, mutableState4);
            composer.updateRememberedValue(objectRememberedValue);
        }
        composer.endReplaceGroup();
        ButtonKt.TextButton((Function0) objectRememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2086535357, true, new SubmitButtonContent3(this.$editingOrderDialogVisible$delegate), composer, 54), composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
