/*
 * Draws one fixed icon, the filled Add vector at 16 dp with the given description string, as a
 * stateless singleton content block. It skips when Compose allows it and wraps the drawing in
 * trace events only while tracing is on.
 */
package app.ui.screens;

import app.compose.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddIconLambda2 implements Function2<Composer, Integer, Unit> {
    public static final AddIconLambda2 INSTANCE = new AddIconLambda2();

    public AddIconLambda2() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Flags of 6 give 6 & 3 = 2, so if the composer may skip, the earlier icon is kept; flags
        // of 1 give 1 and the icon is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2111935580, i, -1, "com.example.vapestore.ui.screens.ComposableSingletons$CartScreenKt.lambda-5.<anonymous> (CartScreen.kt:261)");
        }
        IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), "Tambah", SizeKt.size_3ABfNKs(Modifier.Companion, 16f), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
