package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class DeferredResultAction implements s6.a_2 {
    public final int mode;
    public final MutableState resultIndex;
    public final d7.a0_2 scope;
    public final MutableState uiState;
    public final MutableState dialogState;

    public DeferredResultAction(final MutableState resultIndex, final d7.a0_2 scope, final MutableState uiState, final MutableState dialogState) {
        this.mode = 1;
        this.resultIndex = resultIndex;
        this.scope = scope;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                final MutableState mutableState = this.resultIndex;
                if (((Number)mutableState.getValue()).intValue() != -1) {
                    final int intValue = ((Number)mutableState.getValue()).intValue();
                    CommunityScreenKt.launchFeedLoad(this.scope, this.uiState, this.dialogState, intValue);
                }
                return h6.b0.a;
            }
            case 0: {
                final LoadStatesCoroutine loadStatesCoroutine = new LoadStatesCoroutine(1, this.resultIndex, this.uiState, this.dialogState, null);
                d7.e0.m(this.scope, null, loadStatesCoroutine, 3);
                return h6.b0.a;
            }
        }
    }

    public DeferredResultAction(final d7.a0_2 scope, final MutableState resultIndex, final MutableState uiState, final MutableState dialogState) {
        this.mode = 0;
        this.scope = scope;
        this.resultIndex = resultIndex;
        this.uiState = uiState;
        this.dialogState = dialogState;
    }
}
