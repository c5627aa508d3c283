/*
 * A lazy-item body that emits a 16dp-square Spacer, unless Compose may skip it.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The about-us list's last item, a 16dp gap below the branches, which ComposableLambdas3 wraps. */
public final class AboutUsSpacerItem implements Function3 {
    /**
     * The class has no fields, so one shared instance serves every use.
     */
    public static final AboutUsSpacerItem INSTANCE = new AboutUsSpacerItem();

    private AboutUsSpacerItem() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This is Compose's skip check: when the changed flags report no changed input and the
        // composer is skipping, the output of the last composition is kept.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // size(16dp) sets width and height alike, so the gap is also 16dp wide.
            SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion, 16.0f), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
