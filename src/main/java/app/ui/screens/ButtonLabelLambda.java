package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button labels (RowScope content) that read a state, written from their callers since no file
 * held them: kind 0 is the admin order card's refund detail button (OrderActionsContent), whose
 * state is the detail's loading flag; kind 1 is the admin product form's access button
 * (ActionButtonSlot kind 1, AdminProductFormScreen.kt:334), whose state is the access step
 * (1 = the OTP, else the password, as AdminAccessFormContent shows them).
 */
public final class ButtonLabelLambda implements Function3 {
    public final int kind;
    public final MutableState state;

    public ButtonLabelLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String label;
            if (kind == 0) {
                label = Boolean.TRUE.equals(state.getValue()) ? "Memuat..." : "Detail Refund";
            } else {
                label = ((Number) state.getValue()).intValue() == 1 ? "Verifikasi OTP" : "Buka Admin";
            }
            TextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
