/*
 * Holds seven captured objects, changed flags and a case number. When invoke runs with a composer,
 * case 0 passes all of them, the stored flags and the caller's own changed int to
 * ComposableLambdaImpl.c. Any other case calls OrderItemCard with an OrderHistoryItem, five a_2
 * callbacks and a Set.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vapestore.data.OrderHistoryItem;

import h6.b0;

import java.util.Set;

import s6.a_2;
import s6.e_2;

import app.ui.screens.OrderHistoryScreenKt;

public final class i_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final int f;

    /**
     * The objects fill fields g through m in argument order, changedFlags goes to f and
     * dispatchCase to e.
     */
    public i_2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changedFlags, int dispatchCase) {
        this.e = dispatchCase;
        this.g = first;
        this.h = second;
        this.i = third;
        this.j = fourth;
        this.k = fifth;
        this.l = sixth;
        this.m = seventh;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0:
                return ComposableLambdaImpl.c((ComposableLambdaImpl) this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.f, (Composer) composerArg, ((Integer) changedArg).intValue());
            // Every value other than 0 lands here, so this class has exactly two behaviours.
            default:
                ((Integer) changedArg).getClass();
                OrderHistoryScreenKt.OrderItemCard((OrderHistoryItem) this.g, (a_2) this.h, (a_2) this.i, (a_2) this.j, (Set) this.k, (a_2) this.l, (a_2) this.m, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
        }
    }
}
