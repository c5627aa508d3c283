/*
 * Callback taking an index that starts a PostActionCoroutine in the captured coroutine scope,
 * handing it a case number, the index, the context and the video launcher state. The call returns
 * Unit at once; the coroutine then runs under the scope's own context, since the launch adds
 * EmptyCoroutineContext.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedLaunchHandler implements Function1 {
    /**
     * Fixed at construction: 0 selects case 0, and every other value falls through to default,
     * which passes case 1. For example kind 5 behaves exactly like kind 1.
     */
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final Context $context;
    public final MutableState $videoLauncher;

    public IndexedLaunchHandler(kotlinx.coroutines.CoroutineScope scope, Context context, MutableState videoLauncher, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$context = context;
        this.$videoLauncher = videoLauncher;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number, such as a boxed Integer, or the cast throws
                // before anything is launched.
                int index = ((Number) o).intValue();
                // The kind is the coroutine's case: 0 likes the post, 1 deletes it.
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostActionCoroutine(0, index, this.$context, this.$videoLauncher));
                return Unit.INSTANCE;
            default:
                int index2 = ((Number) o).intValue();
                kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostActionCoroutine(1, index2, this.$context, this.$videoLauncher));
                return Unit.INSTANCE;
        }
    }
}
