/*
 * A click callback that either loads addresses or launches one background job, chosen by
 * caseIndex. Four constructors fill the same seven fields, four of them typed Object, so each case
 * casts them back to the types its constructor put there. Cases 1 and 2 and the default branch
 * first write a flag into enabledState, so the state changes before the coroutine is launched.
 * Case 3 launches without touching state, and case 0 hands everything to loadAddresses.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.User;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;

public final class OrderItemAction implements Function0 {
    /**
     * The typed constructors fix this at 0, 1 or 3. Case 2 and the default branch can only be
     * reached through the flag constructor.
     */
    public final int caseIndex;
    public final CoroutineScope scope;
    public final MutableState enabledState;
    /**
     * Typed Object because its meaning changes by case: a User, an OrderHistoryItem, an Integer or
     * a Context.
     */
    public final Object item;
    public final Object extra;
    public final MutableState busyState;
    public final Object secondary;

    // flag selects the action performed by invoke()
    public OrderItemAction(CoroutineScope scope, MutableState enabledState, Object item, Object secondary, Object extra, MutableState busyState, int flag) {
        // Accepts any flag, so the caller must supply objects of the types that case expects. A
        // mismatch fails with a ClassCastException only when invoke runs, not here.
        this.caseIndex = flag;
        this.scope = scope;
        this.enabledState = enabledState;
        this.item = item;
        this.secondary = secondary;
        this.extra = extra;
        this.busyState = busyState;
    }

    /**
     * The case-1 form: here extra holds the Context and secondary a MutableState.
     */
    public OrderItemAction(Context context, MutableState enabledState, MutableState busyState, MutableState secondary, OrderHistoryItem item, CoroutineScope scope) {
        this.caseIndex = 1;
        this.scope = scope;
        this.enabledState = enabledState;
        this.item = item;
        this.extra = context;
        this.busyState = busyState;
        this.secondary = secondary;
    }

    /**
     * The case-3 form: item is an Integer and secondary a String. Note that the parameter order
     * differs from the field order.
     */
    public OrderItemAction(CoroutineScope scope, Integer item, String secondary, Context extra, MutableState enabledState, MutableState busyState) {
        this.caseIndex = 3;
        this.scope = scope;
        this.item = item;
        this.secondary = secondary;
        this.extra = extra;
        this.enabledState = enabledState;
        this.busyState = busyState;
    }

    /**
     * The case-0 form: secondary and extra are MutableStates that loadAddresses receives alongside
     * the enabled and busy states.
     */
    public OrderItemAction(CoroutineScope scope, User item, MutableState enabledState, MutableState busyState, MutableState secondary, MutableState extra) {
        this.caseIndex = 0;
        this.scope = scope;
        this.item = item;
        this.enabledState = enabledState;
        this.busyState = busyState;
        this.secondary = secondary;
        this.extra = extra;
    }



    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                // No coroutine is launched here; the scope is passed along to loadAddresses.
                AddressScreenKt.loadAddresses(this.scope, (User) this.item, this.enabledState, this.busyState, (MutableState) this.secondary, (MutableState) this.extra);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = this.scope;
                MutableState enabledState = this.enabledState;
                Object item = this.item;
                MutableState secondary = (MutableState) this.secondary;
                MutableState busyState = this.busyState;

                Boolean setStateValue = true;
                // Written before launch, so the state is already true before the coroutine is even
                // scheduled.
                enabledState.setValue(setStateValue);

                OrderItemCoroutine coroutine = new OrderItemCoroutine((OrderHistoryItem) item, (Context) this.extra, busyState, secondary, enabledState, null);
                // launch gets the scope and the coroutine with the default context and start, in
                // every branch here.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            case 2: {
                // In this case item is a Context, secondary an Integer and extra a NavController,
                // unlike the layout the other cases use.
                Context item = (Context) this.item;
                Integer secondary = (Integer) this.secondary;
                NavController extra = (NavController) this.extra;
                // Unlike case 1 and the default branch, this case writes false before launching.
                this.enabledState.setValue(Boolean.FALSE);
                // The trailing 2 and the null before it are passed to the task's constructor as
                // they are.
                androidx.room.e_2 task = new androidx.room.e_2(item, secondary, extra, this.busyState, null, 2);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            case 3: {
                // No state is written first here; enabledState and busyState are simply handed to
                // the coroutine.
                RequestCoroutine coroutine = new RequestCoroutine((Integer) this.item, (String) this.secondary, (Context) this.extra, this.enabledState, this.busyState, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
            default: {
                // Any caseIndex other than 0 to 3 (for example, 4) lands here. item is an
                // OrderHistoryItem and secondary a NavController.
                OrderHistoryItem item = (OrderHistoryItem) this.item;
                NavController secondary = (NavController) this.secondary;
                Context extra = (Context) this.extra;
                MutableState enabledState = this.enabledState;
                MutableState busyState = this.busyState;
                // Sets enabledState to true through a helper instead of calling setValue directly,
                // and does so before the launch.
                OrderDetailScreenKt.setStateValue(enabledState, true);

                // Passing the NavController as the second argument selects a different
                // OrderItemCoroutine constructor from the one case 1 uses.
                OrderItemCoroutine coroutine = new OrderItemCoroutine(item, secondary, extra, busyState, enabledState, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            }
        }
    }
}
