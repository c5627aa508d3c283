/*
 * Wraps a no-argument call on the stored object as an s6.a_2, choosing the target method by e.
 */
package androidx.compose.runtime.saveable;

public final class c_2 implements s6.a_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object f;

    public c_2(Object obj, int i) {
        this.e = i;
        this.f = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return SaveableHolder.a((SaveableHolder) this.f);
            default:
                // Any e other than 0 treats f as a SaveableStateRegistryWrapper.
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) this.f);
        }
    }
}
