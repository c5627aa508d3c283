/*
 * Wraps a pending handwriting-gesture step as a Runnable: the constructor stores an IntConsumer, a
 * position and a variant, and run() passes the consumer and position to one of two static gesture
 * helpers, chosen by the variant.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class d_2 implements Runnable {
    // selects which handwriting gesture implementation run() calls
    public final int e;
    public final IntConsumer f;
    public final int g;

    @Override
    public final void run() {
        int variant = this.e;
        IntConsumer intConsumer = this.f;
        int position = this.g;
        switch (variant) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.a(intConsumer, position);
                return;
            // Every variant other than 0 takes this branch, so e = 1 and e = 7 behave the same.
            default:
                Api34PerformHandwritingGestureImpl.a(intConsumer, position);
                return;
        }
    }

    /**
     * The parameter order (consumer, position, variant) differs from the field order, so check
     * positions when adding call sites.
     */
    public d_2(IntConsumer intConsumer, int position, int variant) {
        this.e = variant;
        this.f = intConsumer;
        this.g = position;
    }
}
