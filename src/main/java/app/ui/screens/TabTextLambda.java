/*
 * Draws one tab label whose weight shows selection: bold when the shared selected-index state
 * equals this tab's index, and normal otherwise. Because that state is read during composition,
 * every tab label recomposes when the selection changes, so only one label appears bold at a time.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTextLambda implements Function2 {
    public final int $index;
    public final String $label;
    /**
     * This state holder is shared by all tab labels and is only read here.
     */
    public final MutableState<Integer> $selectedIndexState;

    public TabTextLambda(int i, MutableState<Integer> mutableState, String str) {
        this.$label = str;
        this.$index = i;
        this.$selectedIndexState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FontWeight fontWeight;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386020918, intValue, -1, "com.example.vapestore.ui.screens.NotificationListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (NotificationListScreen.kt:94)");
            }
            String str = this.$label;
            // For example, with $index 2, a selected value of 2 gives bold and a value of 0 gives
            // normal. The cast needs the state to hold a Number.
            if (((Number) this.$selectedIndexState.getValue()).intValue() == this.$index) {
                fontWeight = FontWeight.Companion.getBold();
            } else {
                fontWeight = FontWeight.Companion.getNormal();
            }
            // Only the label and font weight are given; the other arguments are left at their
            // passed zero or null values.
            TextKt.Text__4IGK_g(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
