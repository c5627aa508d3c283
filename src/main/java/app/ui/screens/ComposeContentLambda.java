/*
 * Provides three different composable bodies through one Function2 class, chosen by kind. Which
 * constructor ran fixes kind, and from then on it fixes the real type held in the loosely typed
 * fields. Kind 0 builds an app bar with a navigation icon and an actions row driven by a coroutine
 * scope and three states. Kind 1 builds a top bar whose title depends on whether a product id was
 * given. Kind 2 builds a save button whose click handler is remembered, and it is enabled only
 * when the name and price text states are non-empty.
 */
package app.ui.screens;

import android.content.Context;

import app.compose.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.ScreenLambda2;
import app.ui.components.VapeStoreTopBarKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function4;

public final class ComposeContentLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke treats any value other than 0 or 1 like
     * 2.
     */
    public final int kind;
    /**
     * Holds a NavController for kinds 0 and 1 and the Function4 save callback for kind 2. Each
     * branch casts it to match.
     */
    public final Object navController;
    public final MutableState nameState;
    public final MutableState priceState;
    /**
     * Holds a CoroutineScope for kind 0, the nullable product id for kind 1 and a fourth
     * MutableState for kind 2.
     */
    public final Object value;
    /**
     * Holds a MutableState for kinds 0 and 2 and an Android Context for kind 1.
     */
    public final Object context;

    /**
     * The three states are handed in the same order to TopBarActionsLambda in invoke.
     */
    public ComposeContentLambda(NavController navController, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.navController = navController;
        this.value = coroutineScope;
        this.nameState = mutableState;
        this.priceState = mutableState2;
        this.context = mutableState3;
    }

    /**
     * A null num means a new product. A non-null num switches the title to editing and is passed
     * to the actions.
     */
    public ComposeContentLambda(Integer num, NavController navController, Context context, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.value = num;
        this.navController = navController;
        this.context = context;
        this.nameState = mutableState;
        this.priceState = mutableState2;
    }

    /**
     * All four states are needed by the save action; the first two also gate whether the button is
     * enabled.
     */
    public ComposeContentLambda(Function4 callback, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 2;
        this.navController = callback;
        this.nameState = mutableState;
        this.priceState = mutableState2;
        this.context = mutableState3;
        this.value = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-771764812, intValue, -1, "com.example.vapestore.ui.screens.AdminOrdersScreen.<anonymous> (AdminOrdersScreen.kt:154)");
                    }
                    // The title slot comes from the shared singleton, so only the navigation icon
                    // and actions capture this instance's values.
                    ComposableLambda composableLambda = ComposeSingletons.lambda1;
                    // rememberComposableLambda keeps the same lambda object across recompositions
                    // under its key and refreshes the captured values, so the bar's slot does not
                    // look changed on every pass.
                    ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1451567442, true, new ScreenLambda2((NavController) this.navController, 16), composer, 54);
                    CoroutineScope coroutineScope = (CoroutineScope) this.value;
                    // The actions lambda gets kind 0 and shares the scope, the controller and all
                    // three states with the caller, so edits made in the actions show up in the
                    // screen's state.
                    AppBarKt.TopAppBar_GHTll3U((Function2) composableLambda, null, (Function2) composableLambdaRememberComposableLambda, (Function3) ComposableLambdaKt.rememberComposableLambda(343409701, true, new TopBarActionsLambda(coroutineScope, (NavController) this.navController, this.nameState, this.priceState, (MutableState) this.context, 0), composer, 54), 0.0f, null, null, null, composer, 3462, 242);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2017398179, intValue2, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous> (AdminProductFormScreen.kt:244)");
                    }
                    Integer num = (Integer) this.value;
                    // For example, num = 5 gives the title "Edit Produk", and num = null gives
                    // "Tambah Produk". The true argument and the remembered actions are passed on
                    // unchanged.
                    VapeStoreTopBarKt.VapeStoreTopBar((NavController) this.navController, true, num != null ? "Edit Produk" : "Tambah Produk", 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1776703415, true, new TopBarActions(num, (Context) this.context, this.nameState, this.priceState), composer2, 54), composer2, 1572912, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-982312519, intValue3, -1, "com.example.vapestore.ui.screens.AddTransactionDialog.<anonymous> (FinancialReportScreen.kt:300)");
                    }
                    // These casts only hold for kind 2. A kind 2 instance built by the other
                    // constructors would throw ClassCastException here.
                    Function4 callback = (Function4) this.navController;
                    MutableState mutableState = (MutableState) this.context;
                    MutableState mutableState2 = (MutableState) this.value;
                    // The replace group keeps the remembered click handler in a slot of its own
                    // inside this lambda's composition.
                    composer3.startReplaceGroup(1357857270);
                    // Only a change of callback rebuilds the handler. The states are captured when
                    // it is first created and stay those same instances after that.
                    boolean zChanged = composer3.changed(callback);
                    Object objRememberedValue = composer3.rememberedValue();
                    // The handler is also built on the first composition, when the slot still
                    // holds the Empty marker.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        UiActionHandler saveAction = new UiActionHandler(callback, this.nameState, this.priceState, mutableState, mutableState2);
                        composer3.updateRememberedValue(saveAction);
                        objRememberedValue = saveAction;
                    }
                    Function0 function02 = (Function0) objRememberedValue;
                    composer3.endReplaceGroup();
                    // Saving is only enabled once both text fields hold a value
                    boolean z = ((String) this.nameState.getValue()).length() > 0 && ((String) this.priceState.getValue()).length() > 0;
                    // The label comes from a shared singleton, so only the handler and the enabled
                    // flag differ between recompositions.
                    ButtonKt.Button(function02, null, z, null, null, null, null, null, null, (Function3) SharedComposableLambdas.lambda3, composer3, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
