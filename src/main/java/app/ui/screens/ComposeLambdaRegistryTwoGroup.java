package app.ui.screens;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The tips detail's top-bar actions (ComposeLambdaRegistryTwo's lambda4, key 51156874, the
 * RowScope body around the share icon at TipsDetailScreen.kt:44): the share button with the
 * holder's share icon (lambda3). A compiler singleton captures nothing, so its click has no tip to
 * share and does nothing. Stateless singleton.
 */
public final class ComposeLambdaRegistryTwoGroup implements Function3 {
    /**
     * The only instance; every tips detail top bar uses this same actions body.
     */
    public static final ComposeLambdaRegistryTwoGroup registryTwoLambda4 = new ComposeLambdaRegistryTwoGroup();

    /** The share button's click: it captures nothing, so nothing is shared. */
    private static final Function0 onShareClick = () -> Unit.INSTANCE;

    private ComposeLambdaRegistryTwoGroup() {
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // This body takes a scope before the composer, so its flags are tested with mask 17 rather
        // than 3. Skipping still needs no reported change and a composer that allows it.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(51156874, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$TipsDetailScreenKt.lambda-4.<anonymous> (TipsDetailScreen.kt)");
            }
            // onShareClick only returns Unit and touches no state, so a tap changes nothing. The
            // icon comes from lambda3 of the same holder.
            IconButtonKt.IconButton(onShareClick, null, false, null, null, (Function2) ComposeLambdaRegistryTwo.lambda3, composer, 196614, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
