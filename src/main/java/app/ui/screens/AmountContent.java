/*
 * A restartable composable body that draws the financial summary again for an amount and rate
 * fixed at construction.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountContent implements Function2 {
    public final double amount;
    public final double rate;
    public final int flags;

    public AmountContent(double amount, double rate, int flags) {
        this.amount = amount;
        this.rate = rate;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The captured flags get their lowest bit set by the OR (for example, 4 becomes 5) and go
        // through updateChangedFlags before reaching financialSummary.
        FinancialReportComposables.financialSummary(this.amount, this.rate, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
