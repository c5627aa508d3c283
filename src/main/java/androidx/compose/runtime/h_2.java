/*
 * A one-argument callback that binds a receiver and a variant, then on invoke(value) forwards both
 * to one of eleven static runtime helpers. The receiver and the value are cast per case, so the
 * variant must match the receiver's type. Variants 6 to 9 pair a double, float, int or long
 * snapshot state with a boxed value of the same kind. The default branch hands any value to
 * SnapshotMutableStateImpl.
 */
package androidx.compose.runtime;

import q.y0_2;

import s6.c_2;

public final class h_2 implements c_2 {
    // selects which call invoke() makes on the receiver
    public final int e;
    public final Object f;

    /**
     * A mismatched pairing throws ClassCastException. For example, variant 7 with a Double value
     * fails at the Float cast.
     */
    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.e) {
            case 0:
                result = NestedContentMap.a((MovableContentStateReference) this.f, (NestedMovableContent) value);
                break;
            case 1:
                result = SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.h((y0_2) this.f, value);
                break;
            // The only case that passes the receiver uncast, so any object type is accepted.
            case 2:
                result = ComposerImpl.c(this.f, value);
                break;
            case 3:
                result = MovableContentState.a((MovableContentState) this.f, (MovableContentStateReference) value);
                break;
            case 4:
                result = Recomposer.a((ControlledComposition) this.f, value);
                break;
            // Here value must be a Throwable or null.
            case 5:
                result = Recomposer.g((Recomposer) this.f, (Throwable) value);
                break;
            case 6:
                result = SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) this.f, (Double) value);
                break;
            case 7:
                result = SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) this.f, (Float) value);
                break;
            case 8:
                result = SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) this.f, (Integer) value);
                break;
            case 9:
                result = SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) this.f, (Long) value);
                break;
            // Variant 10 and any unmatched value land here, with value passed uncast.
            default:
                result = SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) this.f, value);
                break;
        }
        return result;
    }

    public h_2(Object receiver, int variant) {
        this.e = variant;
        this.f = receiver;
    }
}
