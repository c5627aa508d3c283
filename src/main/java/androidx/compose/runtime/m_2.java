/*
 * Adapts a one-argument block to a two-argument callback. invoke(target, unit) casts unit to b0
 * and passes the block, the target and unit to Updater.a for variant 0, or to Updater.b for any
 * other variant.
 */
package androidx.compose.runtime;

import h6.b0;

import s6.c_2;

public final class m_2 implements s6.e_2 {
    // selects which Updater call invoke() makes
    public final int e;
    public final c_2 f;

    @Override
    public final Object invoke(Object target, Object unit) {
        Object result;
        switch (this.e) {
            case 0:
                result = Updater.a(this.f, target, (b0) unit);
                break;
            default:
                result = Updater.b(this.f, target, (b0) unit);
                break;
        }
        return result;
    }

    public m_2(c_2 block, int variant) {
        this.e = variant;
        this.f = block;
    }
}
