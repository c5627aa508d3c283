/*
 * Holds six captured arguments, changed flags and a case number. invoke uses e to choose between
 * ComposableLambdaImpl.g, which also receives the caller's changed int, and two composables, which
 * receive the composer and the stored flags with bit 0 set.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vapestore.data.CommunityPost;
import com.example.vapestore.data.OrderHistoryItem;

import h6.b0;

import s6.a_2;
import s6.c_2;
import s6.e_2;

import app.ui.screens.AdminOrdersKt;
import app.ui.screens.CommunityScreenKt;

public final class q_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final int f;

    /**
     * Callers must pass dispatchCase last and changedFlags just before it. The six objects fill g
     * through l in order.
     */
    public q_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedFlags, int dispatchCase) {
        this.e = dispatchCase;
        this.g = first;
        this.h = second;
        this.i = third;
        this.j = fourth;
        this.k = fifth;
        this.l = sixth;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0:
                return ComposableLambdaImpl.g((ComposableLambdaImpl) this.g, this.h, this.i, this.j, this.k, this.l, this.f, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ((Integer) changedArg).intValue();
                // Case 1 expects an OrderHistoryItem in g, followed by five a_2 callbacks in
                // fields h through l.
                AdminOrdersKt.AdminOrderCard((OrderHistoryItem) this.g, (a_2) this.h, (a_2) this.i, (a_2) this.j, (a_2) this.k, (a_2) this.l, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            default:
                ((Integer) changedArg).intValue();
                // The default expects a CommunityPost, four s6.c_2 one-argument functions and one
                // a_2, and it also handles every e above 1.
                CommunityScreenKt.postItem((CommunityPost) this.g, (c_2) this.h, (c_2) this.i, (c_2) this.j, (c_2) this.k, (a_2) this.l, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
        }
    }
}
