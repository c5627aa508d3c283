/*
 * Zero-argument callback that updates one MutableState in a way chosen by an integer target fixed
 * at construction. Most targets set a Boolean directly, and some pass a Boolean to helpers in
 * EditProfileScreenKt, HomeScreenLambda or LoginScreenKt. Targets 11 and 28 increment an int,
 * target 14 and the default toggle a Boolean, and target 27 writes null. The state's runtime value
 * must match what its target expects.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction2 implements Function0 {
    /**
     * Chooses the update branch; values not listed, including negatives and anything above 28,
     * fall through to the default toggle.
     */
    public final int target;
    public final MutableState state;

    public StateSetterAction2(int target, MutableState state) {
        this.target = target;
        this.state = state;
    }

    // Each target value stands for one callback that updates the wrapped state.
    @Override
    public final Object invoke() {
        switch (this.target) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                break;
            case 1:
                this.state.setValue(Boolean.FALSE);
                break;
            case 2:
                // Targets 2 and 4 both pass false to this helper, and target 3 passes true.
                EditProfileScreenKt.updateFlag(this.state, false);
                break;
            case 3:
                EditProfileScreenKt.updateFlag(this.state, true);
                break;
            case 4:
                EditProfileScreenKt.updateFlag(this.state, false);
                break;
            case 5:
                this.state.setValue(Boolean.FALSE);
                break;
            case 6:
                this.state.setValue(Boolean.TRUE);
                break;
            case 7:
                this.state.setValue(Boolean.FALSE);
                break;
            case 8:
                // Targets 8 and 9 make the same call with false.
                HomeScreenLambda.writeBoolean(this.state, false);
                break;
            case 9:
                HomeScreenLambda.writeBoolean(this.state, false);
                break;
            case 10:
                this.state.setValue(Boolean.FALSE);
                break;
            case 11:
                MutableState state = this.state;
                // Reads, adds one and writes back, so 4 becomes 5. The state must hold a Number; a
                // null value throws NullPointerException, and Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                break;
            case 12:
                this.state.setValue(Boolean.TRUE);
                break;
            case 13:
                LoginScreenKt.setBooleanState(this.state, false);
                break;
            case 14:
                MutableState state2 = this.state;
                // Unboxing throws NullPointerException if the state holds null; otherwise true
                // becomes false and false becomes true.
                state2.setValue(!(Boolean) state2.getValue());
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            case 16:
                this.state.setValue(Boolean.FALSE);
                break;
            case 17:
                this.state.setValue(Boolean.FALSE);
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                break;
            case 19:
                this.state.setValue(Boolean.FALSE);
                break;
            case 20:
                this.state.setValue(Boolean.FALSE);
                break;
            case 21:
                this.state.setValue(Boolean.FALSE);
                break;
            case 22:
                this.state.setValue(Boolean.TRUE);
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                break;
            case 26:
                this.state.setValue(Boolean.TRUE);
                break;
            case 27:
                // The only target that empties the state, so readers of this state must accept
                // null.
                this.state.setValue(null);
                break;
            case 28:
                MutableState state3 = this.state;
                // Same increment as target 11, with the same rules on type and overflow.
                state3.setValue(((Number) state3.getValue()).intValue() + 1);
                break;
            default:
                MutableState state4 = this.state;
                // Toggles like target 14, so it has the same null rule.
                state4.setValue(!(Boolean) state4.getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
