package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A home grid item that titles a section (SectionHeader), the bodies LambdaHolderC's holderLambdaM
 * and holderLambdaN give ProductDetailLambdas; a Java Function3, as a grid item's holder body must be.
 */
public final class HomeSectionHeaderItem implements Function3 {
    /**
     * Fixed per instance, so each header always shows the same title.
     */
    public final String title;

    public HomeSectionHeaderItem(String title) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The same mask-17 skip rule as the other grid item bodies.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as SectionHeader's changed flags rather than forwarding this body's own.
            HomeScreenKt.SectionHeader(this.title, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
