/*
 * Re-runs ProductDetailUi.ReviewsSection with the arguments captured at the previous call, as the
 * restart block Compose invokes when that section must recompose on its own.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    public final int $rating;
    public final List $reviews;
    public final boolean $canSubmit;
    public final Function0 $onSubmitReview;
    /**
     * Changed flags from the original call, reused on every restart.
     */
    public final int $$changed;

    public ListContentComposable(int i10, List list, boolean z, Function0 function0, int i11) {
        this.$rating = i10;
        this.$reviews = list;
        this.$canSubmit = z;
        this.$onSubmitReview = function0;
        this.$$changed = i11;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The saved flags get their lowest bit set to force the
        // rerun, and updateChangedFlags adjusts them for the restart.
        ProductDetailUi.ReviewsSection(this.$rating, this.$reviews, this.$canSubmit, this.$onSubmitReview, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
