package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The login screen's static button label that ScreenButtonLambda (branch 0, the admin OTP dialog's
 * confirm button, LoginScreen.kt:229) names: the dialog's "Verifikasi" TextButton label.
 */
public abstract class LoginScreenLambdas {
    /**
     * A single stateless instance that every holder naming textButtonContent shares.
     */
    public static final Function3 textButtonContent = new OtpConfirmLabel();

    private static final class OtpConfirmLabel implements Function3 {
        @Override
        public final Object invoke(Object scope, Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            // The RowScope is the first argument, so only the changed flags decide skipping: mask
            // 17, and skip when they equal 16.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextKt.Text__4IGK_g("Verifikasi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            return Unit.INSTANCE;
        }
    }
}
