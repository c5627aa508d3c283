package app.ui.screens;

import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tips detail's top-bar title (ComposeLambdaRegistryTwo's lambda1, key -915383531, lambda-1
 * before the back icon at TipsDetailScreen.kt:39): a compiler singleton captures no tip, so it
 * shows the name the community screen's tab gives the tips. Stateless singleton.
 */
public final class ComposeLambdaRegistryTwoLambda1 implements Function2 {
    public static final ComposeLambdaRegistryTwoLambda1 INSTANCE = new ComposeLambdaRegistryTwoLambda1();

    private ComposeLambdaRegistryTwoLambda1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-915383531, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$TipsDetailScreenKt.lambda-1.<anonymous> (TipsDetailScreen.kt)");
            }
            // 131038 defaults every argument but the text and the font weight.
            TextKt.Text__4IGK_g("Tips & Trik", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
