/*
 * Draws the filled Add icon with the content description "Tambah Transaksi" as a Compose content
 * lambda that takes a Composer and an int of changed flags. One stateless INSTANCE is shared by
 * all callers. Each call either emits the icon or skips to the end of its group.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddTransactionIconLambda implements Function2 {
    public static final AddTransactionIconLambda INSTANCE = new AddTransactionIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1 give 1 and
        // always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1883781145, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$FinancialReportScreenKt.lambda-1.<anonymous> (FinancialReportScreen.kt:54)");
            }
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), "Tambah Transaksi", null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
