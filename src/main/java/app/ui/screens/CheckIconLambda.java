/*
 * Emits the filled Check icon with no description, modifier or tint as a stateless singleton
 * content block. It skips when the composer allows it and traces only while tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckIconLambda implements Function2<Composer, Integer, Unit> {
    public static final CheckIconLambda INSTANCE = new CheckIconLambda();

    public CheckIconLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Flags whose low two bits are 2, such as 2 or 6, let an unchanged call skip; any other
        // value draws the check mark.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(997347377, i, -1, "com.example.vapestore.ui.screens.ComposableSingletons$AdminOrdersScreenKt.lambda-2.<anonymous> (AdminOrdersScreen.kt:158)");
        }
        IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
