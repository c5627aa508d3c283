/*
 * Replays AdminSalesAnalyticsScreenKt.SummaryCard with the stored title, subtitle, icon, tint and
 * modifier when its scope restarts. The second invoke argument is unboxed and ignored.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    /**
     * A Compose color as a raw long, passed through unchanged.
     */
    public final long tint;
    public final Modifier modifier;
    public final int changed;

    public IconLabelContent(String str, String str2, ImageVector imageVector, long j, Modifier modifier, int i) {
        this.title = str;
        this.subtitle = str2;
        this.icon = imageVector;
        this.tint = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest flag bit before updateChangedFlags; for example, 2 becomes
        // 3.
        AdminSalesAnalyticsScreenKt.SummaryCard(this.title, this.subtitle, this.icon, this.tint, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
