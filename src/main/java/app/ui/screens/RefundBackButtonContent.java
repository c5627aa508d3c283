/*
 * Makes RefundBackButtonContent callable as a single shared three-argument function of row scope,
 * composer and change flags; it holds no state.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * RefundBackButtonContent.kt's back button label (RowScope.RefundBackButtonContent) in the Java
 * form CheckoutComposables hands to composableLambdaInstance (a Function3; a Kotlin function is
 * none).
 */
public final class RefundBackButtonContent implements Function3 {
    public static final RefundBackButtonContent INSTANCE = new RefundBackButtonContent();

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Masked with 17, the flags must equal 16 and the composer must be skipping for the body
        // to be skipped, e.g. 18 skips while 1 runs.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(893693315, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CheckoutScreenKt.<anonymous> (CheckoutScreen.kt)");
            }
            // Only bits 1 to 3 (mask 14), the group for the row scope argument, reach the callee.
            RefundBackButtonContentKt.RefundBackButtonContent((RowScope) scope, composer, intValue & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
