/*
 * Stores five captured arguments, a changed-flag int and a case number so that one e_2 can later
 * call a chosen composable with a composer. invoke switches on e, casts each stored object to the
 * type that case expects and forwards it. A case number that does not match the stored values only
 * fails, with ClassCastException, when invoke runs.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vapestore.data.local.CartItem;

import h6.b0;

import java.util.List;

import picker.ListPickerKt;

import s6.a_2;
import s6.c_2;
import s6.e_2;

import app.ui.screens.CartScreenKt;
import app.ui.screens.ChatComposables;
import app.ui.screens.MyVouchersScreenKt;

public final class f_2 implements e_2 {
    // Selects which of the merged bodies invoke runs.
    public final int e;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    /**
     * Changed flags captured at construction. Cases 1 onward use these rather than the int passed
     * to invoke.
     */
    public final int f;

    public f_2(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, int dispatchCase) {
        this.e = dispatchCase;
        this.g = first;
        this.h = second;
        this.i = third;
        this.j = fourth;
        this.k = fifth;
        this.f = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0:
                // Only this case forwards the caller's changed int as it is and returns whatever
                // ComposableLambdaImpl.n returns.
                return ComposableLambdaImpl.n((ComposableLambdaImpl) this.g, this.h, this.i, this.j, this.k, this.f, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                ((Integer) changedArg).intValue();
                // Setting bit 0 of the stored flags marks the call as forced, so Compose runs
                // CartItemRow again instead of skipping it. For example, stored flags 6 become 6 |
                // 1 = 7 before updateChangedFlags.
                CartScreenKt.CartItemRow((CartItem) this.g, (a_2) this.h, (a_2) this.i, (a_2) this.j, (a_2) this.k, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 2:
                ((Integer) changedArg).intValue();
                ChatComposables.chatInput((String) this.g, (c_2) this.h, (a_2) this.i, (a_2) this.j, (a_2) this.k, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            case 3:
                ((Integer) changedArg).intValue();
                ListPickerKt.ListPicker((List) this.g, (Integer) this.h, (c_2) this.i, (a_2) this.j, (a_2) this.k, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
            default:
                ((Integer) changedArg).intValue();
                MyVouchersScreenKt.VoucherCard((String) this.g, (String) this.h, (String) this.i, (a_2) this.j, (a_2) this.k, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.f | 1));
                return b0.a;
        }
    }
}
