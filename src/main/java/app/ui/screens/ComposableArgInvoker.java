/*
 * Restart callback for composables that take one object argument. It captures that argument, the
 * caller's change flags and a variant number. When the composer invokes it, it re-calls one of
 * four composables chosen by the variant, casting the stored argument to the type that composable
 * expects.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.TopProduct;
import com.example.vapestore.data.ProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableArgInvoker implements Function2 {
    /**
     * Selects the target composable. The constructor takes it last, after the argument and the
     * flags.
     */
    public final int variant;
    public final int changed;
    public final Object argument;

    public ComposableArgInvoker(Object obj, int i, int i2) {
        this.variant = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Object argument = this.argument;
        // Each branch casts the single stored argument. A variant paired with an argument of the
        // wrong type throws ClassCastException.
        switch (variant) {
            case 0:
                TopProduct topProduct = (TopProduct) argument;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the captured flags, and the result passes through
                // updateChangedFlags before the call. Every branch repeats this pattern.
                AdminSalesAnalyticsScreenKt.TopProductItem(topProduct, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = (Function0) argument;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityScreenKt.CreatePostCard(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                String str = (String) argument;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.SectionHeader(str, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ProductDetail productDetail = (ProductDetail) argument;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                ProductDetailUi.ProductImageGallery(productDetail, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
