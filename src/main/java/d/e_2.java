/*
 * Applies an enabled flag to one of two callback kinds and returns a g_2 whose a() later sets that
 * flag to false. Kind 0 treats g as a j_2 and passes the flag to its a_3 and b fields. Every other
 * kind treats g as an n_2 and passes the flag to r.
 */
package d;

import c.w_2;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public final int e;
    public final e.b_2 g;
    public final boolean f;

    public e_2(e.b_2 callback, boolean enabled, int kind) {
        e = kind;
        g = callback;
        f = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        // e tells which callback type this instance wraps
        switch (e) {
            case 0:
                {
                    e.b_2 callback = (j_2) this.g;
                    h1.c_2 scope = (h1.c_2) arg;
                    c.q_2 target = (w_2) callback.a_3;
                    boolean enabled = this.f;
                    target.f(enabled);
                    ((e.a_2) callback.b).f(enabled);
                    // The g_2 gets the same kind, so its a() takes the matching branch.
                    return new g_2(scope, callback, 0);
                }
            default:
                {
                    n_2 callback = (n_2) this.g;
                    h1.c_2 scope = (h1.c_2) arg;
                    callback.r(this.f);
                    return new g_2(scope, callback, 1);
                }
        }
    }
}
