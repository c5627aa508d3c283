/*
 * Shows the fixed label "Demo Model 3D" in bold 12 sp text, in a fixed color, with padding around
 * it, as a slot composable. It captures nothing, so the one INSTANCE serves every use.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DemoModelTextLambda implements Function2 {
    public static final DemoModelTextLambda INSTANCE = new DemoModelTextLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The text is emitted unless the low two bits of the flags equal 2 and the composer
        // reports skipping; a skipped group keeps its previous text.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-920322553, intValue, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-10.<anonymous> (ProductDetailScreen.kt:861)");
            }
            // The two-value padding overload puts 12 dp on the left and right and 6 dp on the top
            // and bottom. The remaining nulls, zeros and false leave Text's defaults in place, and
            // the trailing flag arguments select which defaults apply.
            TextKt.Text__4IGK_g("Demo Model 3D", PaddingKt.padding_VpY3zN4(Modifier.Companion, 12f, 6f), ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
