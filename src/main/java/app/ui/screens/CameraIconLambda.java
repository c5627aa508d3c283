/*
 * Emits the filled CameraAlt icon with no content description and a fixed tint as a stateless
 * singleton content block. It skips when the composer allows it and wraps drawing in trace events
 * only while tracing is active.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CameraAltKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CameraIconLambda implements Function2<Composer, Integer, Unit> {
    public static final CameraIconLambda INSTANCE = new CameraIconLambda();

    public CameraIconLambda() {
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-745231066, i, -1, "com.example.vapestore.ui.screens.ComposableSingletons$EditProfileScreenKt.lambda-9.<anonymous> (EditProfileScreen.kt:308)");
        }
        // A null description leaves the icon unlabelled for accessibility services. The tint is a
        // fixed colour that ColorKt.Color builds from a packed long value.
        IconKt.Icon_ww6aTOc(CameraAltKt.getCameraAlt(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(4287221744L), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
