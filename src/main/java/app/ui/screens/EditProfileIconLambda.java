/*
 * A composable body that draws the filled Image icon in a fixed colour. It is stateless, so a
 * single shared instance is used.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ImageKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditProfileIconLambda implements Function2 {
    public static final EditProfileIconLambda INSTANCE = new EditProfileIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The standard skip test: low two change bits equal to 2 while the composer is skipping
        // means nothing needs drawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-422150961, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$EditProfileScreenKt.lambda-11.<anonymous> (EditProfileScreen.kt:324)");
            }
            // contentDescription is null, so accessibility services treat the icon as decorative.
            // Unlike the back-arrow bodies, which pass 0L, the tint is given explicitly here, and
            // the flags passed are 3120 and 4.
            IconKt.Icon_ww6aTOc(ImageKt.getImage(Icons.INSTANCE.getDefault()), null, null, ColorKt.Color(4287221744L), composer, 3120, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
