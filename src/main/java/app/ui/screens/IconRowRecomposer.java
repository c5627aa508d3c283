/*
 * Restart callback for a settings row. It captures every argument of
 * SettingsScreenKt.settingsClickableItem. When the runtime invokes it with a composer, it calls
 * that function again with the same icon, text, description, click handler and default mask.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconRowRecomposer implements Function2 {
    public final String contentDescription;
    public final int changedFlags;
    public final int defaultFlags;
    public final ImageVector icon;
    public final Function0 onClick;
    public final String text;

    public IconRowRecomposer(ImageVector icon, String text, String contentDescription, Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.text = text;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the force bit so the re-run does not skip. updateChangedFlags normalizes
        // the saved mask before it is reused.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingsScreenKt.settingsClickableItem(this.icon, this.text, this.contentDescription, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
