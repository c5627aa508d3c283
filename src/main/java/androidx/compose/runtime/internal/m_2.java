/*
 * Captures three arguments, changed flags and a case number, then on invoke calls the body that e
 * selects with the given composer. Case 0 forwards to ComposableLambdaImpl.l together with the
 * caller's changed int. Cases 1 to 5 and the default each call one composable function with the
 * three values cast to its parameter types, the composer, and the stored flags with bit 0 set.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.x_2;

import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.User;
import com.example.vapestore.data.local.WishlistItem;
import com.example.vapestore.network.RefundRequestItem;

import app.ui.components.ReviewDialogKt;

import h1.c_2;

import h6.b0;

import java.util.List;

import o1.e0;

import s6.a_2;
import s6.e_2;

import app.ui.screens.AdminRefundRequestsScreenKt;
import app.ui.screens.AdminSalesAnalyticsScreenKt;
import app.ui.screens.ProfileScreenKt;
import app.ui.screens.WishlistScreenKt;

import util.CompareUtil;

public final class m_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object g;
    public final Object h;
    public final Object i;
    /**
     * Changed flags captured at construction and read by every case. Case 0 passes them alongside
     * the caller's own int.
     */
    public final int f;

    public m_2(Object first, Object second, Object third, int changedFlags, int dispatchCase) {
        this.e = dispatchCase;
        this.g = first;
        this.h = second;
        this.i = third;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0:
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.g, this.h, this.i, this.f, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ((Integer) changedArg).intValue();
                // The third value is cast to e_2, the same two-argument function type this class
                // implements, so it may itself be an m_2 or a similar holder.
                ReviewDialogKt.ReviewDialog((OrderHistoryItem) this.g, (a_2) this.h, (e_2) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 2:
                ((Integer) changedArg).intValue();
                AdminRefundRequestsScreenKt.RefundRequestCard((RefundRequestItem) this.g, (a_2) this.h, (a_2) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 3:
                ((Integer) changedArg).getClass();
                // Arguments arrive as two List values followed by a Modifier, in the order
                // SimpleLineChart declares them.
                AdminSalesAnalyticsScreenKt.SimpleLineChart((List) this.g, (List) this.h, (Modifier) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 4:
                ((Integer) changedArg).intValue();
                ProfileScreenKt.profileHeader((User) this.g, (e0) this.h, (a_2) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 5:
                ((Integer) changedArg).intValue();
                WishlistScreenKt.WishlistItemRow((WishlistItem) this.g, (a_2) this.h, (a_2) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            default:
                ((Integer) changedArg).intValue();
                // The default covers every e other than 0 to 5. h is cast to h1.c_2 and i to
                // s6.c_2, two different types that share a simple name, which is why the second is
                // written fully qualified.
                CompareUtil.LifecycleEffect((x_2) this.g, (c_2) this.h, (s6.c_2) this.i, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
        }
    }
}
