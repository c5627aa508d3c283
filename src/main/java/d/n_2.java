/*
 * Keeps a channel e, a job f and a flag g. l() cancels any open channel and job and clears all
 * three fields. When super.i() is true, o() builds a new channel with g set and stores in f what
 * e0.m returns for a new m_2 task on scope c. m() keeps that channel only while g is true and
 * otherwise rebuilds the channel and the job. n() passes events into the open channel and does
 * nothing when no channel is open.
 */
package d;

import c.w_2;

import d7.a0_2;
import d7.e0;
import d7.q1_2;
import d7.x1_2;

import f7.v;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class n_2 extends e.b_2 {
    public f7.e_2 e;
    public x1_2 f;
    public boolean g;
    public final a0_2 c;
    public Function2 d;

    public n_2(a0_2 scope, r_2 owner) {
        super(owner);
        c = scope;
        d = new k(2, null);
    }

    @Override
    public final void l() {
        f7.e_2 channel = e;
        if (channel != null) {
            channel.g(true, new CancellationException("onBack cancelled"));
        }
        q1_2 job = this.f;
        if (job != null) {
            job.cancel(null);
        }
        e = null;
        this.f = null;
        this.g = false;
    }

    @Override
    public final void m() {
        if (e != null && !g) {
            l();
        }
        if (e == null) {
            g = false;
            e = r2.f_2.d(-2, 4, f7.a_2.SUSPEND);
            m_2 task = new m_2(this, null, 0);
            f = e0.m(c, null, task, 3);
        }
        f7.e_2 channel = e;
        if (channel != null) {
            u6.a_2.l(channel);
        }
        g = false;
    }

    @Override
    public final void n(c.a_2 event) {
        v channel = e;
        if (channel != null) {
            channel.h(event);
        }
    }

    @Override
    public final void o() {
        l();
        if (super.i()) {
            g = true;
            e = r2.f_2.d(-2, 4, f7.a_2.SUSPEND);
            m_2 task = new m_2(this, null, 0);
            f = e0.m(c, null, task, 3);
        }
    }

    /**
     * Disabling while super.i() holds resets the state only if the job is no longer active. In
     * every case the flag then goes to a_3 and b.
     */
    public final void r(boolean enabled) {
        if (!enabled && super.i()) {
            q1_2 job = this.f;
            if (job != null && !job.isActive()) {
                l();
            }
        }
        ((w_2) a_3).f(enabled);
        ((e.a_2) b).f(enabled);
    }
}
