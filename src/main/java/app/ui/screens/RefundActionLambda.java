/*
 * Click handler for one refund request. Each invoke builds a new RefundDecisionAction and launches
 * it in the captured scope. The action number only decides whether the coroutine receives decision
 * code 0 or 1.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.example.vapestore.network.RefundRequestItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that launches a refund decision coroutine in the given scope, using the captured
 * selected tab, loading flag, request list and error message.
 */
public final class RefundActionLambda implements Function0 {
    /**
     * Action 0 gives the coroutine code 0; any other value, such as 1 or 5, falls to the default
     * branch and gives 1.
     */
    public final int action;
    /**
     * The scope owns each launched job, so cancelling the scope cancels a decision that is still
     * running.
     */
    public final CoroutineScope scope;
    public final RefundRequestItem refund;
    public final MutableIntState selectedTab;
    public final MutableState isLoading;
    public final MutableState requests;
    public final MutableState error;

    public RefundActionLambda(CoroutineScope coroutineScope, RefundRequestItem refundRequestItem, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.action = i;
        this.scope = coroutineScope;
        this.refund = refundRequestItem;
        this.selectedTab = mutableIntState;
        this.isLoading = mutableState;
        this.requests = mutableState2;
        this.error = mutableState3;
    }

    @Override
    public final Object invoke() {
        // The action number is handed on to the launched coroutine to pick what it does.
        switch (this.action) {
            case 0: {
                RefundDecisionAction decision = new RefundDecisionAction(this.refund, this.selectedTab, this.isLoading, this.requests, this.error, 0);
                // launch with an empty context and DEFAULT start schedules the coroutine in the
                // scope's own context without waiting, so invoke returns Unit before the decision
                // finishes.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, decision);
                return Unit.INSTANCE;
            }
            default: {
                RefundDecisionAction decision = new RefundDecisionAction(this.refund, this.selectedTab, this.isLoading, this.requests, this.error, 1);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, decision);
                return Unit.INSTANCE;
            }
        }
    }
}
