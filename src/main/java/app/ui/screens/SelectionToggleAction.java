/*
 * Click action that flips one name's membership in a list held in a MutableState, replacing the
 * list with a new one rather than changing it in place.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionToggleAction implements Function0 {
    /**
     * The checked state as it was when the action was created, not read again at click time: true
     * removes the name, false adds it.
     */
    public final boolean checked;
    public final String name;
    public final MutableState selectedItems;

    public SelectionToggleAction(boolean checked, String name, MutableState selectedItems) {
        this.checked = checked;
        this.name = name;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Object invoke() {
        boolean checked = this.checked;
        String name = this.name;
        MutableState selectedItems = this.selectedItems;
        // minus drops only the first equal entry and plus always appends, so duplicates can arise:
        // with [a], checked false and name a, the list becomes [a, a].
        selectedItems.setValue(checked
                ? kotlin.collections.CollectionsKt.minus((List) selectedItems.getValue(), name)
                : kotlin.collections.CollectionsKt.plus((List) selectedItems.getValue(), name));
        return Unit.INSTANCE;
    }
}
