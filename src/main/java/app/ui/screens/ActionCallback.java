/*
 * Acts as one Function0 click handler for four actions, with classId fixed by whichever
 * constructor ran. Action 0 checks a name and launches SaveProfileCoroutine. Actions 1 and 3
 * launch coroutines over form states. Action 2 copies edited values and clears a shown flag. All
 * actions share the seven fields, so the four Object fields hold a User, Context, CoroutineScope
 * or NavController in some actions and a MutableState in others. invoke casts each field back by
 * classId, so a field's content only makes sense together with the constructor that set it.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;
import androidx.room.SubmitTaskCoroutine;

import com.example.vapestore.data.User;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Click handler shared by several screens; classId selects which behaviour runs.
public final class ActionCallback implements Function0 {
    /**
     * Every constructor sets 0, 1, 2 or 3; invoke sends 3 and any other value to its default
     * branch.
     */
    public final int classId;
    public final MutableState mainState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * Holds a User for classId 0 and a MutableState for 1, 2 and 3.
     */
    public final Object userOrState;
    /**
     * Holds a Context for classId 0 and 3, and a MutableState for 1 and 2.
     */
    public final Object contextOrState;
    /**
     * Holds a CoroutineScope for classId 0, 1 and 3, and a MutableState for 2.
     */
    public final Object scopeOrState;
    /**
     * Holds a NavController for classId 0, and a MutableState for 1, 2 and 3.
     */
    public final Object navOrState;

    /**
     * Overload for classId 2. It takes only MutableState arguments, which is what sets it apart
     * from the scope-first and User-first overloads.
     */
    public ActionCallback(MutableState mainState, MutableState secondState, MutableState thirdState,
            MutableState userOrState, MutableState contextOrState, MutableState scopeOrState,
            MutableState navOrState) {
        classId = 2;
        this.mainState = mainState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.userOrState = userOrState;
        this.contextOrState = contextOrState;
        this.scopeOrState = scopeOrState;
        this.navOrState = navOrState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    User user = (User) this.userOrState;
                    Context context = (Context) this.contextOrState;
                    CoroutineScope scope = (CoroutineScope) this.scopeOrState;
                    NavController navController = (NavController) this.navOrState;
                    // A null user makes the click do nothing, not even the blank-name toast.
                    if (user != null) {
                        MutableState name = this.mainState;
                        // Whitespace-only input such as "  " counts as blank, so it shows the
                        // toast and starts no save.
                        if (StringsKt.isBlank((String) name.getValue())) {
                            Toast.makeText(context, "Nama tidak boleh kosong", Toast.LENGTH_SHORT).show();
                        } else {
                            // The save runs on the captured scope after invoke returns. The
                            // coroutine receives the user, the context, the nav controller, the
                            // name state and both other states.
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new SaveProfileCoroutine(user, context, navController, secondState, name,
                                            thirdState, null));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrState;
                    MutableState fourthState = (MutableState) this.userOrState;
                    MutableState fifthState = (MutableState) this.contextOrState;
                    MutableState sixthState = (MutableState) this.navOrState;
                    // The six states are handed over in this order: mainState, secondState,
                    // thirdState, then the states held in userOrState, contextOrState and
                    // navOrState.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new StateUpdateCoroutine(this.mainState, secondState, thirdState, fourthState,
                                    fifthState, sixthState, null, 1));
                    break;
                }
            case 2:
                {
                    MutableState target = (MutableState) this.userOrState;
                    State source = (MutableState) this.contextOrState;
                    MutableState optionState = (MutableState) this.scopeOrState;
                    MutableState shownState = (MutableState) this.navOrState;
                    // Copy the edited values into their targets, then hide
                    String value = (String) this.mainState.getValue();
                    secondState.setValue(value);
                    target.setValue((String) thirdState.getValue());
                    // The cast fails at runtime unless the source holds a SelectedOption or null.
                    optionState.setValue((SelectedOption) source.getValue());
                    // Runs after the three writes, so the shown flag is cleared only once every
                    // target holds its new value.
                    StateHelpers.setShown(shownState, false);
                    break;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.scopeOrState;
                    Context context = (Context) this.contextOrState;
                    MutableState fourthState = (MutableState) this.userOrState;
                    MutableState sixthState = (MutableState) this.navOrState;
                    // busy must hold a non-null Boolean, because the check below unboxes it.
                    MutableState busy = this.mainState;
                    // Only start the task when none is running yet
                    if (!(Boolean) busy.getValue()) {
                        // Set before the launch, so a repeat click that arrives before the
                        // coroutine runs finds busy true and is ignored.
                        busy.setValue(Boolean.TRUE);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SubmitTaskCoroutine(context, secondState, thirdState, fourthState, sixthState,
                                        busy, null, 3));
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Overload for classId 0, recognised by its leading User parameter.
     */
    public ActionCallback(User userOrState, Context contextOrState, CoroutineScope scopeOrState,
            MutableState mainState, NavController navOrState, MutableState secondState,
            MutableState thirdState) {
        classId = 0;
        this.userOrState = userOrState;
        this.contextOrState = contextOrState;
        this.scopeOrState = scopeOrState;
        this.mainState = mainState;
        this.navOrState = navOrState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Overload for classId 3: scope, busy state and Context, then four states. The fourth state
     * lands in userOrState and the last in navOrState, while contextOrState keeps the Context.
     */
    public ActionCallback(CoroutineScope scopeOrState, MutableState mainState, Context contextOrState,
            MutableState secondState, MutableState thirdState, MutableState userOrState,
            MutableState navOrState) {
        classId = 3;
        this.scopeOrState = scopeOrState;
        this.mainState = mainState;
        this.contextOrState = contextOrState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.userOrState = userOrState;
        this.navOrState = navOrState;
    }

    /**
     * Overload for classId 1: scope plus six states, stored in argument order as main, second,
     * third, userOrState, contextOrState and navOrState.
     */
    public ActionCallback(CoroutineScope scopeOrState, MutableState mainState, MutableState secondState,
            MutableState thirdState, MutableState userOrState, MutableState contextOrState,
            MutableState navOrState) {
        classId = 1;
        this.scopeOrState = scopeOrState;
        this.mainState = mainState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.userOrState = userOrState;
        this.contextOrState = contextOrState;
        this.navOrState = navOrState;
    }
}
