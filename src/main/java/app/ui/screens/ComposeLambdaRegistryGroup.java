package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The product list's search field placeholder (ComposeLambdaRegistry's lambda1, key -331210283,
 * lambda-1 just before the field's search icon at ProductListScreen.kt:314): the words
 * ProductSearchField.kt's field shows while empty. Stateless singleton.
 */
public final class ComposeLambdaRegistryGroup implements Function2 {
    /**
     * The one shared instance; the private constructor keeps it the only one, so every caller gets
     * the same placeholder object.
     */
    public static final ComposeLambdaRegistryGroup registryLambda1 = new ComposeLambdaRegistryGroup();

    private ComposeLambdaRegistryGroup() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the changed flags report no change and the composer allows
        // skipping; otherwise the text is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key and name only label this body in a trace and are read only while a trace
                // is running.
                ComposerKt.traceEventStart(-331210283, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-1.<anonymous> (ProductListScreen.kt)");
            }
            // 131062 defaults every argument but the text and the font size.
            TextKt.Text__4IGK_g("Cari nama kampus, makanan, atau minuman...", null, 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
