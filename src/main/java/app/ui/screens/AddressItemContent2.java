/*
 * Restart callback for an address card that keeps the address, the selection flag, the edit,
 * delete and select callbacks and the original changed mask. On each invoke it calls
 * AddressScreenKt.AddressItemCard again with those values and the composer it is given.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vapestore.data.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressItemContent2 implements Function2 {
    public final UserAddress address;
    public final int changedFlags;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final Function0 onSelect;
    public final boolean selected;

    public AddressItemContent2(UserAddress address, boolean selected, Function0 onEdit, Function0 onDelete, Function0 onSelect, int changedFlags) {
        this.address = address;
        this.selected = selected;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set before the mask goes through
        // RecomposeScopeImplKt.updateChangedFlags, so a stored 6 enters as 7 and a stored 7 stays
        // 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UserAddress userAddress = this.address;
        boolean selected = this.selected;
        Function0 onEdit = this.onEdit;
        Function0 onDelete = this.onDelete;
        Function0 onSelect = this.onSelect;
        // The composer comes from this call's first argument, and the values go in the same order
        // the constructor took them.
        AddressScreenKt.AddressItemCard(userAddress, selected, onEdit, onDelete, onSelect, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
