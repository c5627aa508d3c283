/*
 * Restart lambda that calls AdminProductFormScreen again with the stored NavController, selected
 * id and adjusted change mask when its scope recomposes. Both branches of the mode switch make the
 * same call.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class ComposableRecomposeAction implements Function2 {
    public final int mode;
    public final NavController navigation;
    public final Integer selectedId;
    /**
     * The change mask from the first call, kept so that the restart can rebuild it.
     */
    public final int changedFlags;

    public ComposableRecomposeAction(NavController navigation, Integer selectedId, int changedFlags, int mode) {
        this.mode = mode;
        this.navigation = navigation;
        this.selectedId = selectedId;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int updatedFlags;
        int mode = this.mode;
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                // OR-ing in 1 sets the low bit (for example 6 becomes 7), and updateChangedFlags
                // then adapts that mask for the restarted call.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AdminProductFormScreenKt.AdminProductFormScreen(navigation, selectedId, composer, updatedFlags);
                return Unit.INSTANCE;
            // Identical to mode 0, so the mode value has no effect on the result.
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AdminProductFormScreenKt.AdminProductFormScreen(navigation, selectedId, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
