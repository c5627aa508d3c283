/*
 * Each invoke forwards the captured NavController and OrderHistoryItem, plus the saved changed
 * mask with the force bit set, to one of two screen functions chosen by kind. One class therefore
 * acts as the restart lambda for both screens.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.vapestore.data.OrderHistoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by two screens. kind 0 recomposes the invoice screen, and any other value
 * recomposes the order detail screen.
 */
public final class OrderItemRecomposer implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final androidx.navigation.NavController navigator;
    public final OrderHistoryItem order;

    /**
     * The parameters come in the order navigator, order, changedFlags, kind, which differs from
     * the field order; callers must pass changedFlags before kind.
     */
    public OrderItemRecomposer(androidx.navigation.NavController navController, OrderHistoryItem orderHistoryItem, int changedFlags, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.order = orderHistoryItem;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // OR-ing 1 marks the call as forced, so the screen recomposes fully instead of
                // skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InvoiceScreenKt.InvoiceScreen(this.navigator, this.order, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderDetailScreenKt.OrderDetailScreen(this.navigator, this.order, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
