/*
 * Restart lambdas for three composables. Each invoke calls app navigation, the community feed
 * section or the product shipping info section again, with the composer it is given and the
 * changed flags saved at construction. Kinds 0 and 1 pick the first two; any other value picks the
 * third.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens.CommunityScreenKt;
import app.ui.screens.ProductDetailUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = this.changedFlags;
                // ORing in 1 sets the lowest bit, which the runtime reads as forcing the body to
                // run, and updateChangedFlags turns the saved flags into a form valid for a
                // restart.
                MainActivityKt.AppNavigation(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.changedFlags;
                CommunityScreenKt.FeedSection(composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = this.changedFlags;
                ProductDetailUi.ShippingInfoSection(composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument becomes the changed flags and the second the kind, the reverse of the
     * field order.
     */
    public ScreenContentWrapper(int i, int i2) {
        this.kind = i2;
        this.changedFlags = i;
    }
}
