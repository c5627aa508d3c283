package app.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The best-selling products' heading as a lazy item, the body AddressScreenLambdas.placeholderLambda
 * (key -160142984) wraps and no file held under this name: it draws the first commit's
 * TopProductsHeader ("Produk Terlaris", PlaceholderContent.kt), whose Kotlin object has a composable
 * invoke but no Function3 for the holder's lambda to call.
 */
public final class TopSellingTitleComposable implements Function3 {
    /**
     * It captures nothing, so one shared instance serves every call.
     */
    public static final TopSellingTitleComposable INSTANCE = new TopSellingTitleComposable();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the holder's key, -160142984, and the start must be paired
            // with the end below.
            ComposerKt.traceEventStart(-160142984, changed, -1, "app.ui.screens.AddressScreenLambdas.placeholderLambda");
        }
        // itemScope must be a LazyItemScope, so this only works as a lazy list item's content.
        TopProductsHeader.INSTANCE.invoke((LazyItemScope) itemScope, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
