package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A fixed text that a compiler holder's lambda draws, for the bodies that no file held of
 * ComposableLambdaGroupA (the order detail's), ComposableLambdaGroupB (ComposableSingletons$ProfileScreenKt),
 * ComposableLambdas4 (the login screen's), ComposeLambdaHolder, OrderHistoryLambdas and DetailLambdas,
 * written under the names those holders use: a button's row content (a Function3), or, as Slot, a
 * slot's text (a Function2; a holder's lambda checks its body's arity, so one class cannot be both),
 * bold where the screen draws it bold. NONE draws nothing: the holder fields that nothing calls and
 * whose place tells nothing of what they draw.
 */
public final class HolderTextBody implements Function3 {
    public static final HolderTextBody NONE = new HolderTextBody(0, null, false, null);

    public final int key;
    public final String text;
    public final boolean bold;
    public final String screen;

    public HolderTextBody(int key, String text, boolean bold, String screen) {
        this.key = key;
        this.text = text;
        this.bold = bold;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        int intValue = ((Number) obj2).intValue();
        return draw((Composer) obj, intValue, (intValue & 17) == 16);
    }

    final Object draw(Composer composer, int intValue, boolean unchanged) {
        if (unchanged && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.text != null) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(this.key, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$" + this.screen + "Kt.<anonymous> (" + this.screen + ".kt)");
            }
            TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, this.bold ? FontWeight.Companion.getBold() : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /** The same text as a slot's content (title, label, placeholder). */
    public static final class Slot implements Function2 {
        public final HolderTextBody body;

        public Slot(int key, String text) {
            this.body = new HolderTextBody(key, text, false, "ProfileScreen");
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            int intValue = ((Number) obj2).intValue();
            return this.body.draw((Composer) obj, intValue, (intValue & 3) == 2);
        }
    }
}
