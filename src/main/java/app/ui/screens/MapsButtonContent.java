package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A branch card's maps button label (MapsButtonContentKt.MapsButtonContent: the pin icon and
 * "Maps") as one shared button content, the form in which ComposableLambdas3 wraps it.
 */
public final class MapsButtonContent implements Function3 {
    public static final MapsButtonContent instance = new MapsButtonContent();

    private MapsButtonContent() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MapsButtonContentKt.MapsButtonContent((RowScope) scope, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
