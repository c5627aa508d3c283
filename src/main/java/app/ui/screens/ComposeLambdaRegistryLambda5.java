package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product list's filter sheet close button icon (ComposeLambdaRegistry's lambda5, key
 * -1697206703, the first body after the filter button's icon at ProductListScreen.kt:344): the
 * sheet's first content that captures nothing, as FilterSheetContent.kt draws it. Stateless
 * singleton.
 */
public final class ComposeLambdaRegistryLambda5 implements Function2 {
    /**
     * The only instance, since the constructor is private; every filter sheet shares it.
     */
    public static final ComposeLambdaRegistryLambda5 INSTANCE = new ComposeLambdaRegistryLambda5();

    private ComposeLambdaRegistryLambda5() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The same skip rule as the other bodies: no change reported and the composer allows
        // skipping, or the icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1697206703, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-5.<anonymous> (ProductListScreen.kt)");
            }
            // No content description is passed for the close icon, so the button needs its own
            // label if one is wanted.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
