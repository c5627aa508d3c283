/*
 * Exposes ReceiptButtonContent as one shared stateless instance, called with a row scope, a
 * composer and change flags.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * ReceiptButtonContent.kt's invoice button content (RowScope.ReceiptButtonContent) in the Java
 * form ComposableLambdaGroupA hands to composableLambdaInstance (a Function3; a Kotlin function
 * is none).
 */
public final class ReceiptButtonContent implements Function3 {
    public static final ReceiptButtonContent INSTANCE = new ReceiptButtonContent();

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the flags masked with 17 equal 16 while the composer is skipping:
        // flags 16 then skip, flags 17 run.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Tracing starts and ends in pairs around the body, only while a trace is recording.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091479551, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$OrderDetailScreenKt.<anonymous> (OrderDetailScreen.kt)");
            }
            // Masking with 14 passes on only the row scope's flag bits.
            ReceiptButtonContentKt.ReceiptButtonContent((RowScope) scope, composer, intValue & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
