package app.ui.screens;

import androidx.lifecycle.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import o1.e0;
import o1.k;

/**
 * Function0 that, when invoked, optionally writes the tab index into the previous back stack
 * entry's saved state and then pops back. Every variant behaves the same way.
 */
public final class ReturnTabAction implements Function0 {
    public final int variant;
    public final Integer returnTab;
    public final e0 navController;

    public ReturnTabAction(Integer returnTab, e0 navController, int i) {
        this.variant = i;
        this.returnTab = returnTab;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer tab = this.returnTab;
                e0 controller = this.navController;
                // A null tab skips the write, so the previous screen keeps whatever "return_tab"
                // value it already had.
                if (tab != null) {
                    k entry = controller.h();
                    // With no previous entry there is nothing to write into, but the pop below
                    // still runs.
                    p0_2 handle = entry != null ? entry.e() : null;
                    if (handle != null) {
                        handle.d("return_tab", tab);
                    }
                }
                // The pop runs after the write, because popping first would discard the entry that
                // h() returns.
                controller.m();
                return Unit.INSTANCE;
            default:
                Integer tab2 = this.returnTab;
                e0 controller2 = this.navController;
                if (tab2 != null) {
                    k entry2 = controller2.h();
                    p0_2 handle2 = entry2 != null ? entry2.e() : null;
                    if (handle2 != null) {
                        handle2.d("return_tab", tab2);
                    }
                }
                controller2.m();
                return Unit.INSTANCE;
        }
    }
}
