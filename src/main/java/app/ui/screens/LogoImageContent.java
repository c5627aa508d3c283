package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app logo (LogoImageContentKt.LogoImageContent) as one shared composable lambda, the form in
 * which SharedComposables wraps it.
 */
public final class LogoImageContent implements Function2 {
    /**
     * One shared instance. The lambda holds no state, so every caller can reuse it.
     */
    public static final LogoImageContent INSTANCE = new LogoImageContent();

    private LogoImageContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when bits 0-1 equal 2 and the composer allows it. Any other value redraws the
        // logo.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LogoImageContentKt.LogoImageContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
