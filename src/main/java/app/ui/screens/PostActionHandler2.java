/*
 * Zero-argument action with two cases fixed by which constructor ran. Case 0 launches an
 * OrderCompleteAction coroutine for an order in the captured scope; case 1 marks a post as
 * current, sets a loading flag and calls CommunityScreenKt.launchFeedLoad for that post. The two
 * fields typed Object hold different things per case, so each case casts them to what its own
 * constructor stored.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.vapestore.data.CommunityPost;
import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PostActionHandler2 implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * Holds the OrderHistoryItem in case 0 and the CommunityPost in case 1.
     */
    public final Object $$this$currentLikers;
    /**
     * Holds a Context in case 0 and a MutableState in case 1; the casts in invoke rely on this
     * pairing with kind.
     */
    public final Object $context;
    public final MutableState $currentLikersPostId;
    public final MutableState $isLoadingLikers;
    public final MutableState $showLikersDialog;

    /**
     * Builds case 0; the context and the three states are passed on to OrderCompleteAction
     * unchanged.
     */
    public PostActionHandler2(Context context, MutableState currentLikersPostId, MutableState isLoadingLikers, MutableState showLikersDialog, OrderHistoryItem orderHistoryItem, kotlinx.coroutines.CoroutineScope scope) {
        this.kind = 0;
        this.$scope = scope;
        this.$$this$currentLikers = orderHistoryItem;
        this.$context = context;
        this.$currentLikersPostId = currentLikersPostId;
        this.$isLoadingLikers = isLoadingLikers;
        this.$showLikersDialog = showLikersDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderHistoryItem orderHistoryItem = (OrderHistoryItem) this.$$this$currentLikers;
                // The last argument to OrderCompleteAction is null, and launch returns at once
                // while the coroutine runs in the scope.
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OrderCompleteAction(orderHistoryItem, (Context) this.$context, this.$currentLikersPostId, this.$isLoadingLikers, this.$showLikersDialog, null));
                return Unit.INSTANCE;
            default:
                CommunityPost communityPost = (CommunityPost) this.$$this$currentLikers;
                // The post id and the loading flag are set before launchFeedLoad is called, so
                // both already hold this post's values when the load starts.
                this.$currentLikersPostId.setValue(communityPost.getId());
                this.$isLoadingLikers.setValue(Boolean.TRUE);
                CommunityScreenKt.launchFeedLoad(this.$scope, this.$showLikersDialog, (MutableState) this.$context, communityPost.getId());
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds case 1; the state argument is stored in $context and later passed to launchFeedLoad
     * as its third argument.
     */
    public PostActionHandler2(CommunityPost communityPost, MutableState currentLikersPostId, MutableState isLoadingLikers, kotlinx.coroutines.CoroutineScope scope, MutableState showLikersDialog, MutableState state) {
        this.kind = 1;
        this.$$this$currentLikers = communityPost;
        this.$currentLikersPostId = currentLikersPostId;
        this.$isLoadingLikers = isLoadingLikers;
        this.$scope = scope;
        this.$showLikersDialog = showLikersDialog;
        this.$context = state;
    }
}
