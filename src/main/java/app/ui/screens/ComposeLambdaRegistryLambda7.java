package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The product list's filter sheet clear button label (ComposeLambdaRegistry's lambda7, key
 * -428512747, the third body after the filter button's icon at ProductListScreen.kt:344), with the
 * words FilterSheetContent.kt gives that button. A button's RowScope body, so a Function3.
 * Stateless singleton.
 */
public final class ComposeLambdaRegistryLambda7 implements Function3 {
    public static final ComposeLambdaRegistryLambda7 INSTANCE = new ComposeLambdaRegistryLambda7();

    private ComposeLambdaRegistryLambda7() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-428512747, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductListScreenKt.lambda-7.<anonymous> (ProductListScreen.kt)");
            }
            TextKt.Text__4IGK_g("Hapus Semua Filter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
