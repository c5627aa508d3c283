/*
 * Calls r2.f_2.c again with the stored flag, content and defaults, using the composer it was
 * invoked with. The second invoke argument is not read.
 */
package d;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final boolean e;
    public final Function0 f;
    public final int g;
    public final int h;

    public f_2(boolean enabled, Function0 content, int changed, int defaults) {
        this.e = enabled;
        f = content;
        this.g = changed;
        this.h = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lowest bit is set before updateChangedFlags runs, so stored flags of 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(g | 1);
        r2.f_2.c(e, f, composer, updateChangedFlags, h);
        return Unit.INSTANCE;
    }
}
