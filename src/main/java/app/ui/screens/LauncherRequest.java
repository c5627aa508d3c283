package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherRequest implements Function0 {
    public final int variant;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public LauncherRequest(androidx.activity.compose.ManagedActivityResultLauncher launcher, int i) {
        this.variant = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 3 and 4, and any value not listed, request an image-only picker.
        switch (this.variant) {
            case 0:
                this.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                // Variant 1 passes a plain MIME string, so its launcher must have been registered
                // with a contract whose input is a String.
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            case 2:
                // Variant 2 asks for both location permissions in one launch, so its launcher's
                // contract must take a String array.
                this.launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                return Unit.INSTANCE;
            case 3:
                this.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return Unit.INSTANCE;
            case 4:
                this.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return Unit.INSTANCE;
            case 5:
                // Variant 5 is the only case that limits the picker to videos.
                this.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE));
                return Unit.INSTANCE;
            default:
                this.launcher.launch(androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE));
                return Unit.INSTANCE;
        }
    }
}
