package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The unpaid order's banner body (key -515376654) that OrderDetailBannerLambda draws in its white
 * surface, given the shared bannerVisible state (only the members called). No file holds it and
 * nothing tells what it shows, so it draws nothing, as HolderTextBody.NONE does.
 */
public final class BannerContent implements Function2 {
    public final MutableState bannerVisible;

    public BannerContent(MutableState bannerVisible) {
        this.bannerVisible = bannerVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
