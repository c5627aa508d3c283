/*
 * Draws one of two text buttons for an order card's dialog, chosen by variant, as a composable
 * body called with a Composer and a changed-flags int. Each branch caches a click action in the
 * composer's slot table. The action is built from the captured onCancel callback and dialog state,
 * and rebuilt only when onCancel changes. It is handed to TextButton along with a shared content
 * lambda from ComposeSingletons. When nothing changed and the composer can skip, the body is
 * skipped and Unit is returned.
 */
package app.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AdminOrderButtonLambda implements Function2 {
    // 0 selects the first dialog button, anything else the second
    public final int variant;
    /**
     * Compared with composer.changed on every run; a different callback instance makes the branch
     * build a new click action.
     */
    public final Function0 $onCancel;
    /**
     * Passed unchanged into the click action; this class never reads or writes it.
     */
    public final MutableState $showDialogState;

    public AdminOrderButtonLambda(Function0 function0, MutableState mutableState, int i10) {
        this.variant = i10;
        this.$onCancel = function0;
        this.$showDialogState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i10 = this.variant;
        if (i10 == 0) {
            Composer composer = (Composer) obj;
            int iIntValue = ((Number) obj2).intValue();
            // The body runs unless the low two changed bits equal 2 and the composer can skip;
            // skipToGroupEnd then keeps the slot table in step with the last composition.
            if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1334530065, iIntValue, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:436)");
                }
                // The replace group gives the cached action a fixed slot; every start must be
                // matched by the endReplaceGroup below.
                composer.startReplaceGroup(2087957697);
                Function0 function0 = this.$onCancel;
                boolean changed = composer.changed(function0);
                Object objRememberedValue = composer.rememberedValue();
                // On first composition the slot holds the Empty sentinel, so the action is built.
                // Later it is reused until onCancel changes, which keeps TextButton's onClick the
                // same instance across recompositions.
                if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                    // Selector 1 here; the other branch passes 2.
                    objRememberedValue = new SetFlagThenAction(function0, this.$showDialogState, 1);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function02 = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                // The button content is ComposeSingletons.lambda12; the second branch uses
                // lambda16 instead.
                ButtonKt.TextButton(function02, null, false, null, null, null, null, null, null, (Function3) ComposeSingletons.lambda12, composer, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Any variant other than 0 takes this branch.
        Composer composer2 = (Composer) obj;
        int iIntValue2 = ((Number) obj2).intValue();
        if ((iIntValue2 & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(449794258, iIntValue2, -1, "com.example.vapestore.ui.screens.AdminOrderCard.<anonymous> (AdminOrdersScreen.kt:445)");
            }
            composer2.startReplaceGroup(2087973305);
            Function0 function03 = this.$onCancel;
            boolean changed2 = composer2.changed(function03);
            Object objRememberedValue2 = composer2.rememberedValue();
            if (changed2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new SetFlagThenAction(function03, this.$showDialogState, 2);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            Function0 function04 = (Function0) objRememberedValue2;
            composer2.endReplaceGroup();
            ButtonKt.TextButton(function04, null, false, null, null, null, null, null, null, (Function3) ComposeSingletons.lambda16, composer2, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
