/*
 * Function taking a composer and an integer that calls ProfileScreenKt.menuSection or
 * SettingsScreenKt.settingsGroup again with the captured title, content and change mask, chosen by
 * kind.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentWrapper implements Function2 {
    public final int kind;
    public final String $title;
    public final kotlin.jvm.functions.Function3 $content;
    /**
     * Change mask captured from the first call; it is never updated, so every run starts from the
     * same value.
     */
    public final int $$changed$2;

    public LabelledContentWrapper(String title, kotlin.jvm.functions.Function3 content, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$content = content;
        this.$$changed$2 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The second argument is unboxed only for its type, and a null there throws; its value is
        // unused because the flags come from the captured mask. Kind 0 picks menuSection and any
        // other value settingsGroup.
        switch (kind) {
            case 0:
                // Bit 1 is ORed in before updateChangedFlags: a captured mask of 4 goes in as 4 |
                // 1 = 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$2 | 1);
                ProfileScreenKt.menuSection(this.$title, this.$content, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$2 | 1);
                SettingsScreenKt.settingsGroup(this.$title, this.$content, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
