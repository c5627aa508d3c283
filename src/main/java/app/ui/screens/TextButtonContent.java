/*
 * Composable content lambda that emits a TextButton whose click action is a remembered
 * NotifPrefsAction, built from the context and the two states. Mode 0 builds the action with
 * NotifPrefsAction mode 0 and uses saveButtonLambda as the button content; any other mode uses
 * NotifPrefsAction mode 1 and emptyStateLambda. Both branches follow the same order: skip if
 * allowed, open a replace group, fetch or build the action keyed on the context, close the group,
 * then draw the button.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextButtonContent implements Function2 {
    /**
     * Chooses the branch in invoke, and with it the NotifPrefsAction mode and the button content.
     */
    public final int mode;
    public final Context context;
    /**
     * Neither state is read here; both are handed unchanged to NotifPrefsAction.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public TextButtonContent(Context context, MutableState firstState, MutableState secondState, int mode) {
        this.mode = mode;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) value;
                int changedInt = ((Number) changed).intValue();
                // Skips the group when the low bits of the change mask are 2 and the composer
                // allows skipping.
                if ((changedInt & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(294327666, changedInt, -1,
                                "com.example.vapestore.ui.screens.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:153)");
                    }
                    // The replace group scopes the remembered slot to this branch; it must be
                    // closed by endReplaceGroup before the button is emitted.
                    composer.startReplaceGroup(-249380015);
                    Context context = this.context;
                    // The click action is remembered and rebuilt only when the context changes.
                    boolean changed2 = composer.changedInstance(context);
                    // Composer.Companion.getEmpty() is returned when nothing has been stored yet,
                    // which is the first composition.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        // Only the context is compared, so the states captured here stay in the
                        // action until the context instance changes.
                        rememberedValue = new NotifPrefsAction(context, this.firstState, this.secondState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // saveButtonLambda supplies the button's content; the other options are passed
                    // as null or false.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, (Function3) AppComposableSingletons.saveButtonLambda, composer,
                            805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) value;
                int changedInt2 = ((Number) changed).intValue();
                // Same skip rule as the first branch.
                if ((changedInt2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2077498194, changedInt2, -1,
                                "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:265)");
                    }
                    // A different group key from mode 0 keeps this branch's remembered action
                    // apart from that one.
                    composer2.startReplaceGroup(1978003486);
                    Context context2 = this.context;
                    // Same remember pattern: the action is rebuilt only on first composition or
                    // when the context changes.
                    boolean changed3 = composer2.changedInstance(context2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Built with NotifPrefsAction mode 1 instead of mode 0.
                        rememberedValue2 = new NotifPrefsAction(context2, this.firstState, this.secondState, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    // emptyStateLambda is the content here, in place of saveButtonLambda.
                    ButtonKt.TextButton(action2, null, false, null, null, null, null, null, null, (Function3) AppComposableSingletons.emptyStateLambda, composer2,
                            805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
