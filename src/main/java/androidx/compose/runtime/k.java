/*
 * A two-argument callback that binds a receiver and a variant. Variants 0 and 1 expect a Set and a
 * Snapshot and forward them along with the receiver, cast to Recomposer or to f7.e_2. Any other
 * variant casts the receiver to RememberManager and calls ComposerKt.a with first as an Integer
 * and second untyped.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Set;

public final class k implements s6.e_2 {
    // selects which call invoke() makes on the receiver
    public final int e;
    public final Object f;

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.e) {
            case 0:
                result = Recomposer$recompositionRunner$2.d((Recomposer) this.f, (Set) first, (Snapshot) second);
                break;
            case 1:
                result = SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.d((f7.e_2) this.f, (Set) first, (Snapshot) second);
                break;
            // Here first must be an Integer or null, and second is passed through without a cast.
            default:
                result = ComposerKt.a((RememberManager) this.f, (Integer) first, second);
                break;
        }
        return result;
    }

    public k(Object receiver, int variant) {
        this.e = variant;
        this.f = receiver;
    }
}
