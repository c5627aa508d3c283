/*
 * Holds a title, a value and the caller's changed flags so the same composable call can be
 * replayed. Only the composer argument is used; the incoming int is unboxed and ignored.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda for two title/value rows; classId picks the composable to call again.
public final class ContentDelegate implements Function2 {
    public final int classId;
    public final String title;
    public final String value;
    public final int changed;

    /**
     * Watch the order: the first int is the changed flags and the second is the classId.
     */
    public ContentDelegate(int i, int i2, String str, String str2) {
        this.classId = i2;
        this.title = str;
        this.value = str2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags, so 4 becomes 5 and 5
                // stays 5. The same is done for the TermSection branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderDetailScreenKt.InfoRow(this.title, this.value, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TermsScreenKt.TermSection(this.title, this.value, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
