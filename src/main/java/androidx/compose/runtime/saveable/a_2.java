/*
 * Adapts three save functions to the two-argument e_2 shape. The stored object f is passed first,
 * followed by the SaverScope and the value that invoke receives.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import s6.e_2;

public final class a_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    /**
     * Must be an e_2 for cases 0 and 1 and a Saver for the default. The cast happens only inside
     * invoke.
     */
    public final Object f;

    public a_2(Object obj, int i) {
        this.e = i;
        this.f = obj;
    }

    @Override
    public final Object invoke(Object saverObj, Object valueObj) {
        switch (this.e) {
            case 0:
                return ListSaverKt.a((e_2) this.f, (SaverScope) saverObj, valueObj);
            case 1:
                return MapSaverKt.a((e_2) this.f, (SaverScope) saverObj, valueObj);
            default:
                return RememberSaveableKt.a((Saver) this.f, (SaverScope) saverObj, (MutableState) valueObj);
        }
    }
}
