package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that recomposes StampItem with the captured validity and flags; StampItem takes
 * (isCollected, number), so the first int is passed as the stamp's number.
 */
public final class BooleanContentLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final boolean valid;

    public BooleanContentLambda(int changed, int defaults, boolean valid) {
        this.valid = valid;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forcing bit 1 makes the restarted scope recompose instead of skipping.
        EventScreenComposables.StampItem(this.valid, this.changed, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
        return Unit.INSTANCE;
    }
}
