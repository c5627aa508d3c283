package app.ui.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tab's click in TabRowContent's tab rows (mode 1 the community feed's, mode 3 the notification
 * list's): it selects the tab by writing its index into the selected-tab state.
 */
public final class ImageClickAction implements Function0 {
    /**
     * Each tab gets its own instance, which holds that tab's index.
     */
    public final int index;
    public final MutableState state;
    public final int mode;

    public ImageClickAction(int index, MutableState state, int mode) {
        this.index = index;
        this.state = state;
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is written boxed as an Integer, so readers of the state must expect an Int.
        this.state.setValue(Integer.valueOf(this.index));
        return Unit.INSTANCE;
    }
}
