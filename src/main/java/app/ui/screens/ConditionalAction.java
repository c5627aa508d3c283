/*
 * A click callback that chooses between two actions using flags captured at construction.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final boolean enabled;
    public final Function0 onEnabled;
    public final boolean showFallback;
    public final boolean flagHidden;
    public final Function0 onFallback;

    public ConditionalAction(boolean enabled, Function0 onEnabled, boolean showFallback, boolean flagHidden, Function0 onFallback) {
        this.enabled = enabled;
        this.onEnabled = onEnabled;
        this.showFallback = showFallback;
        this.flagHidden = flagHidden;
        this.onFallback = onFallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // enabled takes priority: when it is true, only onEnabled runs, whatever the other two
        // flags hold.
        if (this.enabled) {
            this.onEnabled.invoke();
        } else if (this.showFallback || this.flagHidden) {
            // Reached only when enabled is false and either showFallback or flagHidden is true.
            // With all three false, the click does nothing.
            this.onFallback.invoke();
        }
        return Unit.INSTANCE;
    }
}
