/*
 * A restart lambda that calls ProductDetailUi.ZoomableImageDialog again with the images, start
 * index, content callback and flags it captured. The Composer argument is used, but the int
 * argument is only unboxed and then ignored, so it must still be an Integer or the cast throws.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateChangedFlagsLambda implements Function2 {
    public final Function0 $content;
    public final int $currentIndex;
    public final List $images;
    public final int $mode;

    public UpdateChangedFlagsLambda(List list, int i, Function0 function0, int i2) {
        this.$images = list;
        this.$currentIndex = i;
        this.$content = function0;
        this.$mode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $mode | 1 sets the lowest bit of the changed flags before they pass through
        // updateChangedFlags. For example, 4 becomes 5, and 5 stays 5.
        ProductDetailUi.ZoomableImageDialog(this.$images, this.$currentIndex, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$mode | 1));
        return Unit.INSTANCE;
    }
}
