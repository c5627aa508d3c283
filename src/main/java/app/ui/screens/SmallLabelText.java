/*
 * Shows the captured text as a small label: 10 sp, a fixed color literal, and padding of 8 and 2
 * dp. One instance exists per text. Drawing is skipped when the composer is skipping and the low
 * two bits of changed equal 2.
 */
package app.ui.screens;

import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmallLabelText implements Function2 {
    public final String text;

    public SmallLabelText(String str) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-277200254, changed, -1, "com.example.vapestore.ui.screens.RefundReviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RefundReviewScreen.kt:184)");
            }
            // The padding uses 8 and 2 dp, the size comes from TextUnitKt.getSp(10), and the color
            // from ColorKt.Color with a fixed long; the remaining options are null, 0 or false.
            TextKt.Text__4IGK_g(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, (float) 8, (float) 2), ColorKt.Color(4281236786L), TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
