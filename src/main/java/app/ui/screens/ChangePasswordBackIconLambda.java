/*
 * Draws the filled ArrowBack icon, described as "Kembali", as a shared stateless content lambda.
 * OrdersScreenLambdas wraps INSTANCE with key 502848917, the same key this body passes to
 * traceEventStart, so the trace event matches that wrapper.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangePasswordBackIconLambda implements Function2 {
    public static final ChangePasswordBackIconLambda INSTANCE = new ChangePasswordBackIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // It renders unless the flags' low two bits are 2 and the composer is skipping. In that
        // case skipToGroupEnd moves past this group without emitting anything.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(502848917, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ChangePasswordScreenKt.lambda-2.<anonymous> (ChangePasswordScreen.kt:44)");
            }
            // The trace end is gated by the same tracing check as the start, so the two stay
            // paired around the icon call.
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
