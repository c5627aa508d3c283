/*
 * A no-argument invoke() that returns the result of one of two static runtime calls, chosen by the
 * variant fixed at construction.
 */
package androidx.compose.runtime;

public final class a_2 implements s6.a_2 {
    // selects which value invoke() returns
    public final int e;

    @Override
    public final Object invoke() {
        Object result;
        switch (this.e) {
            case 0:
                result = ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a();
                break;
            // Every variant except 0 lands here, including negative values.
            default:
                result = ComputedProvidableCompositionLocal.a();
                break;
        }
        return result;
    }

    public a_2(int variant) {
        this.e = variant;
    }
}
