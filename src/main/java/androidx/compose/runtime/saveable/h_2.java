/*
 * A stateless one-argument function that passes its argument to a helper chosen by e.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

public final class h_2 implements s6.c_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;

    public h_2(int i) {
        this.e = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.e) {
            case 0:
                // Case 0 requires a Map, while the default accepts any object.
                return SaveableStateHolderImpl.a((Map) value);
            default:
                return SaverKt.b(value);
        }
    }
}
