/*
 * Draws one part of a bottom navigation item from its BottomNavItem: kind 0 composes the item's
 * icon, and any other kind composes its title as text. Both branches skip when the composer allows
 * it, bracket the draw with trace events while tracing is on, and return Unit.
 */
package app.ui;

import app.compose.IconKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemHeaderContent implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is special-cased, and every other value, negative ones
     * included, draws the title text.
     */
    public final int kind;
    public final BottomNavItem item;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                // The body is skipped only when the composer reports it may skip and the low two
                // bits of the changed flags read 2; otherwise the icon is drawn again.
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1777038857, iIntValue, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:311)");
                    }
                    // The title is also passed as the icon's content description, so the icon
                    // keeps a text label.
                    IconKt.Icon_ww6aTOc(this.item.getIcon(), this.item.getTitle(), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2137035148, iIntValue2, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:312)");
                    }
                    TextKt.Text__4IGK_g(this.item.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Note the argument order: the item comes first and the kind second.
     */
    public ItemHeaderContent(BottomNavItem bottomNavItem, int i) {
        this.kind = i;
        this.item = bottomNavItem;
    }
}
