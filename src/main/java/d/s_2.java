/*
 * Calls one of two Composer-taking functions again with the stored flag and content, chosen by e,
 * and returns Unit. The second invoke argument is not read.
 */
package d;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s_2 implements Function2 {
    public final int e;
    public final boolean f;
    public final Function2 g;
    public final int h;

    public s_2(boolean enabled, Function2 content, int changed, int kind) {
        e = kind;
        f = enabled;
        g = content;
        h = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // e tells which composable this instance calls again
        switch (e) {
            // Kind 0 calls u6.a_2.g. The lowest bit of the stored flags is set first, so 0 becomes
            // 1.
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(h | 1);
                    u6.a_2.g(f, g, composer, updateChangedFlags);
                    break;
                }
            // Every kind other than 0 calls g3.b_2.a with the same arguments.
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(h | 1);
                    g3.b_2.a(f, g, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
