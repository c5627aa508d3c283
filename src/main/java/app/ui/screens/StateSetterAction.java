/*
 * Backs many simple setters with one Function0 class: each instance pairs one MutableState with a
 * classId, and invoke writes the value that id selects. Ids 0 to 2 write the strings "promo",
 * "restock" and "info". Ids 19 to 22 flip a Boolean, and id 28 writes null. Every other id in 3 to
 * 27 writes a fixed true or false, and any id outside 0 to 28 writes true.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared setter lambda; classId decides which value is written into the state.
public final class StateSetterAction implements Function0 {
    public final int classId;
    public final MutableState state;

    /**
     * The id comes first and the state second. The id is not range-checked, so an unknown id
     * reaches the default branch.
     */
    public StateSetterAction(int i, MutableState mutableState) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // setValue is untyped here, so a Boolean state would accept this string without
                // any compile-time error.
                this.state.setValue("promo");
                return Unit.INSTANCE;
            case 1:
                this.state.setValue("restock");
                return Unit.INSTANCE;
            case 2:
                this.state.setValue("info");
                return Unit.INSTANCE;
            case 3:
                // Ids 3 to 7 all write false and behave identically.
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                // Ids 8, 9 and 10 write true.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 19:
                // Toggles by reading and then writing, so the state must already hold a non-null
                // Boolean, or the unboxing throws. For example, true becomes false. Ids 20 to 22
                // do the same.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 28:
                // Only id 28 writes null, so readers of this state must handle null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Covers 29 and every negative or larger id.
                this.state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}
