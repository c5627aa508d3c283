/*
 * A click handler that sets the transaction type state to INCOME or EXPENSE and empties the amount
 * state.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionTypeAction implements Function0 {
    public final int typeIndex;
    public final MutableState typeState;
    public final MutableState amountState;

    public TransactionTypeAction(MutableState typeState, MutableState amountState, int typeIndex) {
        this.typeIndex = typeIndex;
        this.typeState = typeState;
        this.amountState = amountState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // typeIndex 0 selects INCOME; any other value, such as 1 or -1, selects EXPENSE.
        switch (this.typeIndex) {
            case 0:
                this.typeState.setValue("INCOME");
                // Switching type also clears the amount text, so a value typed under one type does
                // not carry over to the other. The type is set first, then the amount.
                this.amountState.setValue("");
                return unit;
            default:
                this.typeState.setValue("EXPENSE");
                this.amountState.setValue("");
                return unit;
        }
    }
}
