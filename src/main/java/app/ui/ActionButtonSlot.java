/*
 * Supplies three composable text-button bodies, chosen by kind, each of which remembers a click
 * handler built from the shared context and four state holders and passes it to a material
 * TextButton. Compose calls invoke with a Composer and change bits. Branch 0, branch 1 and the
 * default branch differ only in the handler kind they pass (0, 1 or 2), their group and trace
 * keys, and the label content. The handler is rebuilt only when the context instance changes, so
 * later writes to the state holders reach the existing handler through the shared MutableState
 * objects rather than by recreating it.
 */
package app.ui;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens.ButtonLabelLambda;
import app.ui.screens.ComposableLambdaGroupB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Text button slots whose clicks run a {@link PasswordSubmitAction}. */
public final class ActionButtonSlot implements Function2 {
    /**
     * Selects the branch in invoke. 0 and 1 map to handler kinds 0 and 1, and any other value,
     * including negatives, falls to the default branch, which always uses handler kind 2.
     */
    public final int kind;
    public final Context context;
    /**
     * These four holders are handed unchanged to each PasswordSubmitAction. They are not read
     * here, except that branch 1 also passes inputState to its label.
     */
    public final MutableState inputState;
    public final MutableState messageState;
    public final MutableState roleState;
    public final MutableState loadingState;
    public ActionButtonSlot(Context context,
            MutableState inputState,
            MutableState messageState,
            MutableState roleState,
            MutableState loadingState,
            int kind) {
        this.kind = kind;
        this.context = context;
        this.inputState = inputState;
        this.messageState = messageState;
        this.roleState = roleState;
        this.loadingState = loadingState;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                // When the low two bits equal 2, Compose reports no changed inputs; if the
                // composer is also skipping, the earlier output is kept and no handler lookup or
                // button is emitted.
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    // Start and end tracing are guarded by the same check, so tracing costs
                    // nothing unless a trace is in progress.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-1212759299, $dirty, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.AdminGate.<anonymous> (MainActivity.kt:418)");
                    }
                    // The replace group gives the remembered handler its own slot, so the lookup
                    // stays positionally stable across recompositions.
                    $composer.startReplaceGroup(-1138417287);

                    // Only the context identity is compared. The states are not keys, so passing
                    // new MutableState objects with the same context keeps the old handler bound
                    // to the old states.
                    boolean $changed = $composer.changedInstance((Object) context);
                    Object it = $composer.rememberedValue();
                    // Empty marks the first composition at this slot: the first call stores a new
                    // handler, and later calls with the same context get that stored handler back
                    // unchanged.
                    if ($changed || it == Composer.Companion.getEmpty()) {
                        it = new PasswordSubmitAction((Context) context, (MutableState) inputState, (MutableState) messageState, (MutableState) roleState, (MutableState) loadingState, 0);
                        $composer.updateRememberedValue(it);
                    }
                    Function0<Object> $onClick = (Function0<Object>) it;
                    $composer.endReplaceGroup();
                    // The label is a shared singleton lambda, so it is not recreated on each
                    // composition.
                    ButtonKt.TextButton((Function0) $onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.productLambda, $composer, 805306368, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-575827009, $dirty, -1, "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminProductFormScreen.kt:334)");
                    }
                    $composer.startReplaceGroup(-1132477553);

                    boolean $changed = $composer.changedInstance((Object) context);
                    Object it = $composer.rememberedValue();
                    if ($changed || it == Composer.Companion.getEmpty()) {
                        it = new PasswordSubmitAction((Context) context, (MutableState) inputState, (MutableState) messageState, (MutableState) roleState, (MutableState) loadingState, 1);
                        $composer.updateRememberedValue(it);
                    }
                    Function0<Object> $onClick = (Function0<Object>) it;
                    $composer.endReplaceGroup();
                    // Unlike the other two branches, the label is a remembered composable lambda
                    // built over inputState, so the label content receives the same input holder
                    // as the handler.
                    ButtonKt.TextButton((Function0) $onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2097142524, true, new ButtonLabelLambda(1, (MutableState) inputState), $composer, 54), $composer, 805306368, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-311697617, $dirty, -1, "com.example.vapestore.ui.screens.UserProfile.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:275)");
                    }
                    $composer.startReplaceGroup(-871930283);

                    boolean $changed = $composer.changedInstance((Object) context);
                    Object it = $composer.rememberedValue();
                    if ($changed || it == Composer.Companion.getEmpty()) {
                        // Any kind other than 0 or 1 yields handler kind 2, so a kind of 5 behaves
                        // exactly like a kind of 2.
                        it = new PasswordSubmitAction((Context) context, (MutableState) inputState, (MutableState) messageState, (MutableState) roleState, (MutableState) loadingState, 2);
                        $composer.updateRememberedValue(it);
                    }
                    Function0<Object> $onClick = (Function0<Object>) it;
                    $composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) $onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaGroupB.textButtonLabel, $composer, 805306368, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
