/*
 * Holds a content lambda, a changed-flags value and a variant. On invoke(composer, changed),
 * variant 0 forwards all of these to EffectsKt.a, and any other variant renders
 * ProfileScreenKt.badgeBox using the stored flags.
 */
package androidx.compose.runtime;

import app.ui.screens.ProfileScreenKt;

import h6.b0;

public final class g_2 implements s6.e_2 {
    public final int g;
    // selects which composable call invoke() makes
    public final int e;
    public final s6.e_2 f;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        switch (this.e) {
            case 0:
                result = EffectsKt.a(this.f, this.g, (Composer) composerArg, ((Integer) changedArg).intValue());
                break;
            // The Integer argument is not read here. The flags come from g with the low bit set,
            // so a stored 0 becomes 1 before updateChangedFlags, and the branch returns b0.a.
            default:
                ProfileScreenKt.badgeBox((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.g | 1), this.f);
                result = b0.a;
                break;
        }
        return result;
    }

    public g_2(int changed, int variant, s6.e_2 content) {
        this.e = variant;
        this.f = content;
        this.g = changed;
    }
}
