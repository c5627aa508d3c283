/*
 * Provides two one-shot actions through a single Function0 class: each first clears a captured
 * boolean state and then starts a launcher. Kind 0 launches the camera permission string; any
 * other kind launches a media-picker request.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.compose.ActionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.contract.ActivityResultContracts;

public final class PermissionRequestAction implements Function0 {
    /**
     * 0 requests the camera permission. Every other value takes the gallery branch.
     */
    public final int kind;
    public final ActionRef launcher;
    public final MutableState showDialogState;

    public PermissionRequestAction(ActionRef actionRef, MutableState mutableState, int i) {
        this.kind = i;
        this.launcher = actionRef;
        this.showDialogState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // Both branches set this to false before launching, so the dialog flag is cleared
        // whichever request is started.
        MutableState mutableState = this.showDialogState;
        ActionRef actionRef = this.launcher;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                actionRef.launch("android.permission.CAMERA");
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                // kind other than 0 launches with an image-only gallery request instead of
                // the raw permission string.
                actionRef.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                break;
        }
        return Unit.INSTANCE;
    }
}
