/*
 * A stateless no-argument function. Only e decides whether invoke returns the result of
 * SaveableStateHolderKt.a or SaveableStateRegistryKt.a.
 */
package androidx.compose.runtime.saveable;

public final class i_2 implements s6.a_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;

    public i_2(int i) {
        this.e = i;
    }

    @Override
    public final Object invoke() {
        switch (this.e) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
