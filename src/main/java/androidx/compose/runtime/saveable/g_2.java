/*
 * A stateless two-argument function whose only field, e, picks which static helper invoke calls.
 */
package androidx.compose.runtime.saveable;

import s6.e_2;

public final class g_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;

    public g_2(int i) {
        this.e = i;
    }

    @Override
    public final Object invoke(Object scopeObj, Object contentObj) {
        switch (this.e) {
            case 0:
                // The second argument must be a SaveableStateHolderImpl, or the cast throws
                // ClassCastException.
                return SaveableStateHolderImpl.b((SaverScope) scopeObj, (SaveableStateHolderImpl) contentObj);
            default:
                return SaverKt.a((SaverScope) scopeObj, contentObj);
        }
    }
}
