package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The about-us list's header item (AboutUsScreenKt.AboutUsHeader, the store's logo) as one shared
 * lazy-item content, the form in which ComposableLambdas3 wraps it.
 */
public final class AboutUsHeader implements Function3 {
    /**
     * A single shared instance. It holds no state, so every list that shows the header can reuse
     * it.
     */
    public static final AboutUsHeader instance = new AboutUsHeader();

    private AboutUsHeader() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The header reads no arguments, so skipping keeps the same logo.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AboutUsScreenKt.AboutUsHeader(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
