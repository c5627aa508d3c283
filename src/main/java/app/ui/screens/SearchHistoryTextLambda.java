/*
 * Composable body that shows one captured search history entry as text in medium font weight,
 * skipping when the change mask and composer allow.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHistoryTextLambda implements Function2 {
    /**
     * The only per-instance value; each instance draws just this string.
     */
    public final String $item;

    public SearchHistoryTextLambda(String item) {
        this.$item = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o1).intValue();
        // A mask whose low two bits are 2, such as 6, skips while the composer is skipping; any
        // other mask draws the text.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(185934295, intValue, -1, "com.example.vapestore.ui.screens.SearchHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchHistoryScreen.kt:64)");
            }
            // Only the text and FontWeight.Companion.getMedium() are given; every other argument
            // is null or zero.
            TextKt.Text__4IGK_g(this.$item, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
