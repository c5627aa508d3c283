/*
 * Shows the captured text in semi-bold weight, leaving every other Text option at its placeholder.
 * A new instance is needed per text. invoke skips when the composer is skipping and the low two
 * bits of changed equal 2; for example, changed = 6 gives 2.
 */
package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemiBoldTextContent implements Function2 {
    public final String text;

    public SemiBoldTextContent(String str) {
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
                ComposerKt.traceEventStart(-1682508475, changed, -1, "com.example.vapestore.ui.screens.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:135)");
            }
            // Only the text and the semi-bold FontWeight are set; every other styling argument is
            // null, 0 or false.
            TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
