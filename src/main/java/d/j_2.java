/*
 * m() runs the Function0 held in c, so c must be assigned before m() is called.
 */
package d;

import app.work.v;

import kotlin.jvm.functions.Function0;

public final class j_2 extends e.b_2 {
    public Function0 c;

    @Override
    public final void m() {
        c.invoke();
    }

    public j_2(v owner) {
        super(owner);
    }
}
