package app.ui.screens;

import android.view.View;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Disposal handler that puts the status bar color and icon appearance back when the effect leaves
 * composition.
 */
public final class StatusBarColorEffect implements DisposableEffectResult {
    public final Window $window;
    public final int $originalColor;
    public final boolean $isDarkStatusBar;

    /**
     * The view argument is accepted but not stored.
     */
    public StatusBarColorEffect(Window window, int originalColor, View view, boolean isDarkStatusBar) {
        this.$window = window;
        this.$originalColor = originalColor;
        this.$isDarkStatusBar = isDarkStatusBar;
    }

    @Override
    public final void dispose() {
        Window window = this.$window;
        // A null window skips restoring altogether.
        if (window != null) {
            window.setStatusBarColor(this.$originalColor);
            // The insets controller picks its implementation by API level (35, 30, 26, older)
            // before the saved light or dark status-bar flag is applied.
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(this.$isDarkStatusBar);
        }
    }
}
