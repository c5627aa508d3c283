/*
 * Provides five composable slot bodies behind one invoke entry point, picked by kind, and each
 * branch reads the untyped state, primary and secondary fields differently. Case 0 treats all
 * three as MutableState, case 1 as text state with submit and back callbacks, case 2 as a list,
 * pager state and coroutine scope, case 3 as state, navigation controller and context, and the
 * default case as state, context and entry string. Every branch casts without checks, so callers
 * must pair each kind with matching field types. Button branches remember a
 * CategoryItemClickAction, while case 2 delegates to OrderHistoryTabsContent.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import app.compose.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import app.compose.TabKt;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.screens.ComposeLambda2;
import app.ui.screens.CommunityLambdas;
import app.ui.screens.OrderHistoryTabsContent;
import app.ui.screens.ScreenContentLambda2;
import app.ui.screens.ScreenLambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/** Composable content slots used by several screens, selected by {@code kind}. */
public final class ScreenSlot implements Function2 {
    /**
     * Values 0 to 3 select their own branches, and every other value goes to the default branch.
     */
    public final int kind;
    /**
     * These fields are typed Object so one class can serve branches with different argument types,
     * and their meaning depends entirely on kind.
     */
    public final Object state;
    public final Object primary;
    public final Object secondary;

    /**
     * Both constructors store the same four fields in a different parameter order. The second one
     * requires state to be a MutableState and takes it third.
     */
    public ScreenSlot(Object state, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
    }

    public ScreenSlot(Object primary, Object secondary, MutableState state, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(1930338247, $dirty, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.AdminGate.<anonymous> (MainActivity.kt:376)");
                    }
                    $composer.startReplaceGroup(-1138474644);

                    MutableState slotState = (MutableState) state;
                    MutableState primaryState = (MutableState) primary;
                    MutableState secondaryState = (MutableState) secondary;

                    // No change keys are compared here, so the handler made on first composition
                    // is reused for the life of this slot, even if different states are passed
                    // later.
                    Object it = $composer.rememberedValue();
                    if (it == Composer.Companion.getEmpty()) {
                        it = new CategoryItemClickAction((Object) slotState, (Object) primaryState, (Object) secondaryState, 0);
                        $composer.updateRememberedValue(it);
                    }
                    Function0 $onClick = (Function0) it;
                    $composer.endReplaceGroup();
                    ButtonKt.TextButton($onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.orderSummaryLambda, $composer, 805306374, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();

                // The fields are cast before the skip check, so a mismatched type fails even on a
                // recomposition that would otherwise be skipped.
                MutableState textState = (MutableState) state;
                Function0 $onBack = (Function0) secondary;
                kotlin.jvm.functions.Function1 $onSubmit = (kotlin.jvm.functions.Function1) primary;
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(1672692000, $dirty, -1, "com.example.vapestore.ui.screens.CommentDialog.<anonymous> (CommunityScreen.kt:503)");
                    }
                    $composer.startReplaceGroup(1732811333);
                    // The two checks are joined with a bitwise or rather than a short-circuit, so
                    // both changed calls always run. Each call records its argument in the slot
                    // table, and skipping the second would put later slot positions out of step.
                    boolean changed = $composer.changed($onSubmit) | $composer.changed($onBack);
                    Object it = $composer.rememberedValue();
                    // textState is not a key, so the handler keeps the text holder it was first
                    // built with for as long as both callbacks stay equal.
                    if (changed || it == Composer.Companion.getEmpty()) {
                        it = new CategoryItemClickAction($onSubmit, $onBack, textState, 4);
                        $composer.updateRememberedValue(it);
                    }
                    Function0 $onClick = (Function0) it;
                    $composer.endReplaceGroup();
                    // The button is enabled only while the text is not blank. For example, an
                    // empty string or one made only of spaces disables it, while " a " enables it.
                    ButtonKt.Button($onClick, null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null, (Function3) CommunityLambdas.submitButtonLabel, $composer, 805306368, 506);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The order history's tab row (OrderHistoryTabsContent).
                return new OrderHistoryTabsContent((List) state, (PagerState) primary, (kotlinx.coroutines.CoroutineScope) secondary).invoke(obj, obj2);
            case 3: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-2079707660, $dirty, -1, "com.example.vapestore.ui.screens.SearchHistoryScreen.<anonymous> (SearchHistoryScreen.kt:29)");
                    }
                    // The title is a shared lambda. The navigation content gets the controller
                    // with kind 9, and the actions content gets the context and state. Both are
                    // wrapped in rememberComposableLambda, so their instances survive
                    // recomposition, and the bar uses a fixed container color.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ScreenLambdas.emptyStateLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1534842386, true, new ScreenContentLambda2((androidx.navigation.NavController) primary, 9), $composer, 54),

                                    (Function3) ComposableLambdaKt.rememberComposableLambda(-911227931, true, new ComposeLambda2(1, (Context) secondary, (MutableState) state), $composer, 54),
                                    0.0f,
                                    null,
                                    TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0, 0, 0, 0, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30),
                                    null,
                                    $composer,
                                    384 | 3078,
                                    178);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                String entry = (String) secondary;
                Context context = (Context) primary;
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(1679248732, $dirty, -1, "com.example.vapestore.ui.screens.SearchHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchHistoryScreen.kt:66)");
                    }
                    $composer.startReplaceGroup(-1297875353);
                    // The keys are the context instance and the entry string's value. If either
                    // changes, for example when a different history entry is shown at the same
                    // position, the handler is rebuilt with the current entry.
                    boolean changed = $composer.changedInstance(context) | $composer.changed(entry);
                    MutableState slotState = (MutableState) state;
                    Object it = $composer.rememberedValue();
                    if (changed || it == Composer.Companion.getEmpty()) {
                        // Handler kind 11 receives the context, the entry and the state. slotState
                        // itself is not a key.
                        it = new CategoryItemClickAction(context, entry, slotState, 11);
                        $composer.updateRememberedValue(it);
                    }
                    Function0 $onClick = (Function0) it;
                    $composer.endReplaceGroup();
                    // The icon content comes from a shared singleton lambda, and all other button
                    // options are left at their defaults.
                    IconButtonKt.IconButton($onClick, null, false, null, null, (Function2) ScreenLambdas.dividerLambda, $composer, 196608, 30);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
