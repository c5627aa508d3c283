/*
 * Zero-argument click action that passes data about one post to a callback, chosen by mode: modes
 * 0 and 1 pass the post's id, and any other mode passes the whole post.
 */
package app.ui.screens;

import com.example.vapestore.data.CommunityPost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CommunityPostAction implements Function0 {
    /**
     * Set once in the constructor; modes 0 and 1 lead to the same call.
     */
    public final int mode;
    public final Function1 callback;
    public final CommunityPost post;

    public CommunityPostAction(Function1 callback, CommunityPost post, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.post = post;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The id goes to the callback boxed, exactly as getId returns it.
                Integer likeId = this.post.getId();
                this.callback.invoke(likeId);
                return Unit.INSTANCE;
            case 1:
                Integer commentId = this.post.getId();
                this.callback.invoke(commentId);
                return Unit.INSTANCE;
            default:
                // For example, mode 2 hands the CommunityPost object itself to the callback.
                this.callback.invoke(this.post);
                return Unit.INSTANCE;
        }
    }
}
