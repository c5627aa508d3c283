/*
 * Composes a floating action button with two fixed colours and the shared content block lambda1.
 * Its click runs a StateSetterAction2 built with code 6 over the filter-sheet state. The handler
 * is remembered once for this composition position and reused on later passes.
 */
package app.ui.screens;

import app.compose.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabLambda2 implements Function2<Composer, Integer, Unit> {
    public final MutableState $showFilterSheet$delegate;

    public FabLambda2(MutableState mutableState) {
        this.$showFilterSheet$delegate = mutableState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1827406953, i, -1, "com.example.vapestore.ui.screens.FinancialReportScreen.<anonymous> (FinancialReportScreen.kt:49)");
        }
        final MutableState mutableState = this.$showFilterSheet$delegate;
        composer.startReplaceGroup(-931056035);
        Object object = composer.rememberedValue();
        // The handler is created only when the slot is empty, with no change keys. It therefore
        // keeps the state object captured at the first composition for as long as this position
        // lives.
        if (object == Composer.Companion.getEmpty()) {
            object = new StateSetterAction2(6, mutableState);
            composer.updateRememberedValue(object);
        }
        composer.endReplaceGroup();
        // Both colours are given as packed long values, and the button content comes from
        // SharedComposableLambdas.lambda1.
        FloatingActionButtonKt.FloatingActionButton_X_z6DiA((Function0) object, null, null, ColorKt.Color(4287221744L), ColorKt.Color(0xFFFFFFFFL), null, null, (Function2) SharedComposableLambdas.lambda1, composer, 12610566, 102);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
