package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handler that takes an index and starts a PostActionCoroutine in the given scope.
 */
public final class IndexedLaunchHandler implements Function1 {
    public final int kind;
    public final d7.a0_2 $scope;
    public final Context $context;
    public final MutableState $videoLauncher;

    public IndexedLaunchHandler(d7.a0_2 scope, Context context, MutableState videoLauncher, int kind) {
        this.kind = kind;
        this.$scope = scope;
        this.$context = context;
        this.$videoLauncher = videoLauncher;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                int index = ((Number) o).intValue();
                // The two kinds build the coroutine with the context and index in swapped order,
                // which picks different constructors. Keep each kind paired with its order.
                d7.e0.m(this.$scope, null, new PostActionCoroutine(this.$context, index, this.$videoLauncher, null), 3);
                return Unit.INSTANCE;
            default:
                int index2 = ((Number) o).intValue();
                // 3 leaves the launch context and start mode at their defaults.
                d7.e0.m(this.$scope, null, new PostActionCoroutine(index2, this.$context, this.$videoLauncher, null), 3);
                return Unit.INSTANCE;
        }
    }
}
