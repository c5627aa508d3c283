/*
 * Binds a receiver and a variant so that invoke() can later make one of three static calls on that
 * receiver. The receiver is cast to ComposerImpl for variants 0 and 1 and to Recomposer otherwise.
 */
package androidx.compose.runtime;

public final class b_2 implements s6.a_2 {
    // selects which call invoke() makes on the receiver
    public final int e;
    public final Object f;

    @Override
    public final Object invoke() {
        Object result;
        switch (this.e) {
            case 0:
                result = ComposerImpl.d((ComposerImpl) this.f);
                break;
            case 1:
                result = ComposerImpl.b((ComposerImpl) this.f);
                break;
            // Variants from 2 up and negative ones reach this branch, and a receiver that is not a
            // Recomposer then throws ClassCastException.
            default:
                result = Recomposer.e((Recomposer) this.f);
                break;
        }
        return result;
    }

    public b_2(Object receiver, int variant) {
        this.e = variant;
        this.f = receiver;
    }
}
