/*
 * Back action for navigation. When a return tab index is present, it stores the index under
 * "return_tab" in the saved state of the previous back-stack entry and then pops the current
 * destination. The value is left in the state of the entry that becomes current. With a null tab
 * it only pops.
 */
package app.ui.screens;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class ReturnTabAction implements Function0 {
    public final int variant;
    public final Integer returnTab;
    public final NavController navController;

    public ReturnTabAction(Integer returnTab, NavController navController, int i) {
        this.variant = i;
        this.returnTab = returnTab;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both variants perform the same steps.
        switch (this.variant) {
            case 0:
                Integer tab = this.returnTab;
                NavController controller = this.navController;
                if (tab != null) {
                    // Nothing is written when there is no previous entry, but the pop below still
                    // runs.
                    NavBackStackEntry entry = controller.getPreviousBackStackEntry();
                    SavedStateHandle handle = entry != null ? entry.getSavedStateHandle() : null;
                    if (handle != null) {
                        handle.set("return_tab", tab);
                    }
                }
                // The pop runs after the write, because popping first would discard the entry that
                // getPreviousBackStackEntry() returns.
                controller.popBackStack();
                return Unit.INSTANCE;
            default:
                Integer tab2 = this.returnTab;
                NavController controller2 = this.navController;
                if (tab2 != null) {
                    NavBackStackEntry entry2 = controller2.getPreviousBackStackEntry();
                    SavedStateHandle handle2 = entry2 != null ? entry2.getSavedStateHandle() : null;
                    if (handle2 != null) {
                        handle2.set("return_tab", tab2);
                    }
                }
                controller2.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
