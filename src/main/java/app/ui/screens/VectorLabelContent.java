/*
 * Function taking a composer and an integer that calls ProfileScreenKt.menuItem or
 * ProfileScreenKt.orderStatusItem with a captured vector, label and click action, chosen by kind.
 * The integer is checked but its value is unused; the flags passed on are the captured mask with
 * bit 1 set, run through updateChangedFlags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VectorLabelContent implements Function2 {
    public final int kind;
    public final ImageVector $vector;
    public final String $label;
    public final Function0 $onClick;
    /**
     * Change mask from the first call and never updated; for a mask of 6, 6 | 1 = 7 goes to
     * updateChangedFlags.
     */
    public final int $$changed$1;

    public VectorLabelContent(ImageVector vector, String label, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.$vector = vector;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed$1 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        Integer integer = (Integer) o1;
        // Kind 0 calls menuItem; any other kind calls orderStatusItem.
        switch (kind) {
            case 0:
                // getClass on the boxed Integer serves only as a null check: a null argument
                // throws NullPointerException here.
                integer.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
                ProfileScreenKt.menuItem(this.$vector, this.$label, this.$onClick, composer, updateChangedFlags);
                break;
            default:
                // The unboxed value is discarded, as in case 0; a null argument throws here too.
                integer.intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$1 | 1);
                ProfileScreenKt.orderStatusItem(this.$vector, this.$label, this.$onClick, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
