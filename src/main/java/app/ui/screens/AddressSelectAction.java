/*
 * Zero-argument callback that passes a stored address to a stored one-argument handler and returns
 * Unit. A click or similar event can then deliver the address without the caller capturing it.
 */
package app.ui.screens;

import com.example.vapestore.data.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final UserAddress address;

    public AddressSelectAction(Function1 onSelect, UserAddress userAddress, int i) {
        this.variant = i;
        this.onSelect = onSelect;
        this.address = userAddress;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value pass the same address to the same handler.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.address);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.address);
                return Unit.INSTANCE;
        }
    }
}
