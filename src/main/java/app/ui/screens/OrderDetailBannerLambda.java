/*
 * Shows a white Surface banner with BannerContent inside, but only when the captured status is 1
 * and the order is not paid; otherwise it emits nothing. status and isPaid are fixed at
 * construction, so new values need a new instance. bannerVisible is passed on as live state.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailBannerLambda implements Function2 {
    public final MutableState bannerVisible;
    public final boolean isPaid;
    public final int status;

    public OrderDetailBannerLambda(int status, boolean isPaid, MutableState bannerVisible) {
        this.status = status;
        this.isPaid = isPaid;
        this.bannerVisible = bannerVisible;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(875607912, intValue, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:582)");
            }
            // Example: status 1 with isPaid false draws the banner. Status 1 with isPaid true, or
            // any other status, draws nothing.
            if (this.status == 1 && !this.isPaid) {
                // rememberComposableLambda keeps one lambda across recompositions and swaps in the
                // newly built BannerContent, so the Surface content keeps a stable identity.
                SurfaceKt.Surface_T9BRK9s(null, null, ColorKt.Color(0xFFFFFFFFL), 0L, 0.0f, 16f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-515376654, true, new BannerContent(this.bannerVisible), composer, 54), composer, 12779904, 91);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
