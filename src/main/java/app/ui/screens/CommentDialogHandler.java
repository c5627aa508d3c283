/*
 * Opens the comment dialog for a tapped post. invoke stores the post id in selectedPostId and sets
 * showDialog to true. It then passes the id, with the input and error states, to
 * CommunityScreenKt.launchFeedLoad on the coroutine scope held in commentState, and logs the id.
 */
package app.ui.screens;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommentDialogHandler implements Function1 {
    public final kotlinx.coroutines.CoroutineScope commentState;
    public final MutableState commentErrors;
    public final MutableState commentInput;
    public final MutableState selectedPostId;
    public final MutableState showDialog;

    public CommentDialogHandler(MutableState selectedPostId, MutableState showDialog, kotlinx.coroutines.CoroutineScope commentState, MutableState commentInput, MutableState commentErrors) {
        this.selectedPostId = selectedPostId;
        this.showDialog = showDialog;
        this.commentState = commentState;
        this.commentInput = commentInput;
        this.commentErrors = commentErrors;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object postIdArg) {
        int intValue = ((Number) postIdArg).intValue();
        // The id is written before the dialog flag flips and the load starts, so a dialog reading
        // selectedPostId sees this post. The argument must be a Number, or the cast throws.
        this.selectedPostId.setValue(intValue);
        this.showDialog.setValue(Boolean.TRUE);
        kotlinx.coroutines.CoroutineScope scope = this.commentState;
        CommunityScreenKt.launchFeedLoad(scope, this.commentInput, this.commentErrors, intValue);
        Log.d("Community", "openCommentDialog postId=" + intValue);
        return Unit.INSTANCE;
    }
}
