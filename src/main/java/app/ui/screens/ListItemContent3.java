package app.ui.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import app.chat.TopProduct;
import com.example.vapestore.data.PostComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list item bodies sharing one class, in the Java form their holders need: AppScreenLambdas
 * kind 7 hands it to composableLambdaInstance, whose lambda calls a Function4 with the item's
 * Composer (ListItemContent3.kt, the same class in Kotlin, cannot call composables from that invoke
 * and stays out as its repeat). [kind] 0 draws a top product item, 1 a post comment
 * (PostCommentRow, its row); Room's cursor factory that stood under the other kinds is in
 * ListItemContent3LibraryCase.kt.
 */
public final class ListItemContent3 implements Function4 {
    /**
     * For kinds 0 and 1 this is a List of TopProduct (kind 0) or PostComment (kind 1). Any other
     * element type throws ClassCastException in invoke.
     */
    public final Object payload;
    public final int kind;

    public ListItemContent3(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Other kinds return before touching the composer, so they draw nothing and record no
        // group.
        if (this.kind != 0 && this.kind != 1) {
            return Unit.INSTANCE;
        }
        LazyItemScope it = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int dirty = ((Number) p4).intValue();
        // dirty keeps the mask the caller passed, so the checks below test only the caller's bits,
        // while dirty1 collects the bits found here.
        int dirty1 = dirty;
        // Bits 1-2 describe the item scope; when the caller has not already decided, ask the
        // composer and record 0b0100 for changed or 0b0010 for unchanged.
        if ((dirty & 6) == 0) {
            dirty1 |= composer.changed(it) ? 4 : 2;
        }
        // Bits 4-5 do the same for the index, using 0b0010_0000 for changed and 0b0001_0000 for
        // unchanged.
        if ((dirty & 48) == 0) {
            dirty1 |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when both arguments are known unchanged, bit 0 is clear and the
        // composer allows skipping; any other mask redraws it.
        if ((dirty1 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty1, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // Throws if index is outside payload, so payload must be the same list that sized the lazy
        // list.
        if (this.kind == 0) {
            // The changed flags passed down are 0, so TopProductItem and PostCommentRow compare
            // their own argument instead of relying on this mask.
            AdminSalesAnalyticsScreenKt.TopProductItem((TopProduct) ((List) this.payload).get(index), composer, 0);
        } else {
            PostCommentRowKt.PostCommentRow((PostComment) ((List) this.payload).get(index), composer, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
