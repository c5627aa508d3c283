/*
 * E passes its input to the launcher held in a.a, and it throws IllegalStateException while that
 * field is still null.
 */
package d;

import androidx.compose.runtime.State;

public final class q_2 extends a.a_2 {
    public final a_2 a;
    public final State b;

    public q_2(a_2 holder, State state) {
        a = holder;
        this.b = state;
    }

    public final void E(Object input) {
        g.f_2 launcher = a.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.E(input);
    }
}
