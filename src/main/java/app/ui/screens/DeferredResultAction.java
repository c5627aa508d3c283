/*
 * Runs one of two load actions on a coroutine scope, chosen by which constructor built the object.
 * The constructor that takes the result-index state first sets mode 1, which reloads the feed for
 * the selected index. The constructor that takes the scope first sets mode 0, which launches a
 * LoadStatesCoroutine over the three states.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class DeferredResultAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MutableState resultIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState uiState;
    public final MutableState dialogState;

    public DeferredResultAction(final MutableState resultIndex, final kotlinx.coroutines.CoroutineScope scope, final MutableState uiState, final MutableState dialogState) {
        this.mode = 1;
        this.resultIndex = resultIndex;
        this.scope = scope;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Mode 1 falls into the default branch, and mode 0 takes case 0.
        switch (this.mode) {
            default: {
                final MutableState mutableState = this.resultIndex;
                // -1 means nothing is selected, so nothing loads. For example, an index of 4 calls
                // launchFeedLoad with 4.
                if (((Number)mutableState.getValue()).intValue() != -1) {
                    final int intValue = ((Number)mutableState.getValue()).intValue();
                    CommunityScreenKt.launchFeedLoad(this.scope, this.uiState, this.dialogState, intValue);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final LoadStatesCoroutine loadStatesCoroutine = new LoadStatesCoroutine(1, this.resultIndex, this.uiState, this.dialogState, null);
                // The coroutine is launched without waiting on its Job, so invoke returns before
                // the load finishes.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, loadStatesCoroutine);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same parameter types as the first constructor in a different order, so swapping
     * scope and resultIndex in a call selects the other mode.
     */
    public DeferredResultAction(final kotlinx.coroutines.CoroutineScope scope, final MutableState resultIndex, final MutableState uiState, final MutableState dialogState) {
        this.mode = 0;
        this.scope = scope;
        this.resultIndex = resultIndex;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }
}
