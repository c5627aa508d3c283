/*
 * Builds the icon buttons of a top bar's action row, choosing the set by variant. Each click
 * handler is stored in the composer's remembered values, so recompositions reuse it instead of
 * creating a new one. A handler is rebuilt only when the coroutine scope or NavController instance
 * changes. target and the three states are passed unchanged into those handlers.
 */
package app.ui.screens;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.ui.NavigationClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * A top bar's actions (RowScope content) in the Java form the Java bars need: they hand it to
 * rememberComposableLambda, which calls a Function3 (TopBarActionsLambda.kt, the same class with a
 * composable invoke, stays out as its repeat). Variant 0 is the admin orders' bar
 * (ComposeContentLambda kind 0): refresh, its icon ComposeSingletons.lambda3 (AdminOrdersScreen.kt:163),
 * and the refund requests, lambda4 (:166). Any other variant is the refund requests' bar
 * (AdminRefundTopBarContent): the current tab again, its icon SharedComposables2.sharedC
 * (AdminRefundRequestsScreen.kt:85).
 */
public final class TopBarActionsLambda implements Function3 {
    public final CoroutineScope scope;
    /**
     * For variant 0 this must be a NavController; for any other variant it must be a
     * MutableIntState, or the cast in invoke fails.
     */
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final int variant;

    public TopBarActionsLambda(CoroutineScope scope, Object target, MutableState firstState, MutableState secondState, MutableState thirdState, int variant) {
        this.scope = scope;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the change bits report nothing new and the composer allows skipping, the whole row
        // is skipped and the buttons already shown stay.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only 0 selects the orders bar; every other value falls through to the single refund-tab
        // button.
        if (this.variant == 0) {
            NavController navController = (NavController) this.target;
            composer.startReplaceGroup(-1930455211);
            // A new scope instance makes the remembered handler stale, so it is recreated.
            // Otherwise the one stored on first composition is reused.
            boolean scopeChanged = composer.changedInstance(this.scope);
            Object refresh = composer.rememberedValue();
            // rememberedValue returns Empty on the first composition, which is when the handler is
            // first created.
            if (scopeChanged || refresh == Composer.Companion.getEmpty()) {
                refresh = new DeferredResultAction(this.scope, this.firstState, this.secondState, this.thirdState);
                composer.updateRememberedValue(refresh);
            }
            composer.endReplaceGroup();
            // The refresh button receives the remembered handler, so its onClick stays the same
            // object between recompositions.
            IconButtonKt.IconButton((Function0) refresh, null, false, null, null, (Function2) ComposeSingletons.lambda3, composer, 196608, 30);
            composer.startReplaceGroup(-1930446730);
            boolean navChanged = composer.changedInstance(navController);
            Object refunds = composer.rememberedValue();
            // The navigation handler depends on the NavController instance, so it is rebuilt when
            // that instance changes.
            if (navChanged || refunds == Composer.Companion.getEmpty()) {
                refunds = new NavigationClickAction(navController, 10);
                composer.updateRememberedValue(refunds);
            }
            composer.endReplaceGroup();
            IconButtonKt.IconButton((Function0) refunds, null, false, null, null, (Function2) ComposeSingletons.lambda4, composer, 196608, 30);
        } else {
            // Here target carries the current tab index, which the refresh handler reads.
            MutableIntState currentTab = (MutableIntState) this.target;
            composer.startReplaceGroup(-1930432619);
            boolean scopeChanged = composer.changedInstance(this.scope);
            Object refresh = composer.rememberedValue();
            if (scopeChanged || refresh == Composer.Companion.getEmpty()) {
                // The scope, the tab state and the three states all go to AddTransactionAction,
                // built with its last argument set to 1.
                refresh = new AddTransactionAction(this.scope, currentTab, this.firstState, this.secondState, this.thirdState, 1);
                composer.updateRememberedValue(refresh);
            }
            composer.endReplaceGroup();
            IconButtonKt.IconButton((Function0) refresh, null, false, null, null, (Function2) SharedComposables2.sharedC, composer, 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
