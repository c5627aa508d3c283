/*
 * Restart block that re-invokes CommunityScreenKt.CommentsSheet with the arguments captured at
 * construction, including the content callback. Compose calls invoke with a composer when the
 * sheet must recompose. The Integer passed in is ignored, and the stored flags are used instead.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingLambda implements Function2<Composer, Integer, Unit> {
    /**
     * This field only picks a switch branch; 0 and every other value reach identical calls.
     */
    public final int variant;
    public final boolean $canManage;
    public final Function0 $requestRefresh;
    public final int $postId;
    public final List $comments;
    public final boolean $isLoading;
    public final Function0 $requestClose;
    public final kotlin.jvm.functions.Function1 $content;
    /**
     * These are the flags recorded at the sheet's original call, kept fixed so every restart
     * starts from the same value.
     */
    public final int $$changed;

    public ForwardingLambda(boolean z, Function0 function0, int i, List list, boolean z2, Function0 function02, kotlin.jvm.functions.Function1 content, int i2, int variant) {
        this.variant = variant;
        this.$canManage = z;
        this.$requestRefresh = function0;
        this.$postId = i;
        this.$comments = list;
        this.$isLoading = z2;
        this.$requestClose = function02;
        this.$content = content;
        this.$$changed = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer i) {
        // Restarts the composable with the caller's changed flags; both variants do the same.
        switch (this.variant) {
            case 0: {
                // The low bit is set before updateChangedFlags runs. For example, 6 becomes 7,
                // whose low two bits are 3 rather than the 2 that the skip checks in this package
                // look for.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommunityScreenKt.CommentsSheet(this.$canManage, this.$requestRefresh, this.$postId, this.$comments, this.$isLoading, this.$requestClose, this.$content, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommunityScreenKt.CommentsSheet(this.$canManage, this.$requestRefresh, this.$postId, this.$comments, this.$isLoading, this.$requestClose, this.$content, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
