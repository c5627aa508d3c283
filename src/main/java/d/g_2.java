/*
 * a() sends false down the same path that e_2 used for this kind: to the j_2's a_3 and b for kind
 * 0, and to n_2.r for any other kind.
 */
package d;

import c.w_2;

public final class g_2 {
    public final int a;
    public final e.b_2 b;

    public g_2(h1.c_2 scope, e.b_2 callback, int kind) {
        a = kind;
        b = callback;
    }

    public final void a() {
        // a tells which callback type b holds
        switch (a) {
            case 0:
                {
                    e.b_2 callback = (j_2) b;
                    ((w_2) callback.a_3).f(false);
                    ((e.a_2) callback.b).f(false);
                    return;
                }
            default:
                ((n_2) b).r(false);
                return;
        }
    }
}
