/*
 * A one-argument s6.c_2 that forwards its argument together with the stored object f to a helper
 * chosen by e.
 */
package androidx.compose.runtime.saveable;

import java.util.List;

public final class d_2 implements s6.c_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object f;

    public d_2(Object obj, int i) {
        this.e = i;
        this.f = obj;
    }

    @Override
    public final Object invoke(Object valueObj) {
        switch (this.e) {
            case 0:
                return SaveableStateHolderImpl.d((SaveableStateHolderImpl) this.f, valueObj);
            default:
                // Here f is itself an s6.c_2 and the argument must be a List. MapSaverKt.b
                // receives the list first and the function second.
                s6.c_2 fn = (s6.c_2) this.f;
                return MapSaverKt.b((List) valueObj, fn);
        }
    }
}
