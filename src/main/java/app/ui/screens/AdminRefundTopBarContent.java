/*
 * Provides the content of a top app bar slot as a composable lambda that receives a composer and a
 * change mask. When skipping is allowed it skips; otherwise it emits a TopAppBar with three parts:
 * a shared title lambda, a remembered navigation lambda built from the NavController, and a
 * remembered actions lambda. The actions lambda captures the coroutine scope, the int counter and
 * the three MutableState holders. This class only passes those objects on and never reads or
 * writes them itself.
 */
package app.ui.screens;

import app.compose.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ScreenLambda2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavController;

public final class AdminRefundTopBarContent implements Function2 {
    public final NavController navigation;
    public final CoroutineScope scope;
    public final MutableIntState refreshCounter;
    public final MutableState refundsState;
    public final MutableState selectedState;
    public final MutableState dialogState;

    public AdminRefundTopBarContent(NavController navigation, CoroutineScope scope, MutableIntState refreshCounter, MutableState refundsState, MutableState selectedState, MutableState dialogState) {
        this.navigation = navigation;
        this.scope = scope;
        this.refreshCounter = refreshCounter;
        this.refundsState = refundsState;
        this.selectedState = selectedState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        int intValue = ((Number) changed).intValue();
        // When the low two bits of the change mask equal 2 and the composer reports it may skip,
        // nothing the bar depends on has changed, so the whole group is skipped and the previous
        // output stays.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is opt-in; every traceEventStart here is matched by the traceEventEnd at the
            // end of the branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-420189036, intValue, -1,
                        "com.example.vapestore.ui.screens.AdminRefundRequestsScreen.<anonymous> (AdminRefundRequestsScreen.kt:67)");
            }
            ComposableLambda title = SharedComposables2.topBarTitle;
            NavController navigation = this.navigation;
            // Remembered under a fixed key so that recomposition reuses the same lambda object
            // instead of allocating a new one each time.
            ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(2101494158, true, new ScreenLambda2(navigation, 17),
                    composer, 54);
            MutableState dialogState = this.dialogState;
            CoroutineScope scope = this.scope;
            MutableIntState refreshCounter = this.refreshCounter;
            MutableState refundsState = this.refundsState;
            MutableState selectedState = this.selectedState;
            // The title slot gets the shared singleton, the navigation slot the remembered lambda,
            // and the actions slot a second remembered lambda; the remaining arguments are passed
            // as zero or null.
            AppBarKt.TopAppBar_GHTll3U((Function2) title, null, (Function2) lambda,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1455709947, true, new TopBarActionsLambda(scope, refreshCounter, refundsState, selectedState, dialogState, 1), composer,
                    54), 0.0F, null, null, null, composer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skipped and the drawn path.
        return Unit.INSTANCE;
    }
}
