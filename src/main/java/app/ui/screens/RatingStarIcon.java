/*
 * A composable body for one star of a rating row. It compares its fixed starIndex with a shared
 * rating state and draws either a filled star in the first colour or an outlined star in the
 * second.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingStarIcon implements Function2 {
    /**
     * Which star this is. A star whose index is at or below the current rating counts as selected.
     */
    public final int starIndex;
    /**
     * Reading this state during composition subscribes the body to it, so a new rating value draws
     * the star again.
     */
    public final MutableState ratingState;

    public RatingStarIcon(int starIndex, MutableState ratingState) {
        this.starIndex = starIndex;
        this.ratingState = ratingState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1250113644, changed, -1, "com.example.vapestore.ui.screens.InvoiceScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InvoiceScreen.kt:141)");
            }
            MutableState mutableState = this.ratingState;
            // The state's value is read as a Number, so it must hold a numeric type; anything else
            // would throw here.
            int rating = ((Number) mutableState.getValue()).intValue();
            int index = this.starIndex;
            // A worked example with rating 3: index 2 gets the filled star and index 4 the
            // outlined one. Index 3 is also filled, because the test is <=.
            ImageVector star = index <= rating ? StarKt.getStar(Icons.INSTANCE.getDefault()) : androidx.compose.material.icons.outlined.StarKt.getStar(Icons.Outlined.INSTANCE);
            // Each star gets its own description for accessibility, for example "Star 4".
            String description = "Star " + index;
            // The colour uses the same <= test as the shape but reads the state again. Both reads
            // happen within one composition, so they agree. The size is fixed at 32 dp.
            IconKt.Icon_ww6aTOc(star, description, SizeKt.size_3ABfNKs(Modifier.Companion, 32f), index <= ((Number) mutableState.getValue()).intValue() ? ColorKt.Color(4294951175L) : ColorKt.Color(0xFF888888L), composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
