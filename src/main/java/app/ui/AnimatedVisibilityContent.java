/*
 * Composes one animated section of the navigation UI. When the captured expanded flag is set, it
 * wraps a ContentLambda (built from the filtered brand list, the search query and the navigator)
 * in AnimatedVisibility, which is driven by the Boolean held in the visibility state.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedVisibilityContent implements Function2 {
    /**
     * Captured once as a plain boolean, so it is not read live the way the visibility state is;
     * changing it takes a new instance.
     */
    public final boolean $expanded$delegate;
    public final MutableState $visibility$delegate;
    public final List $filteredBrands;
    public final NavController $navigator;
    public final String $searchQuery;

    public AnimatedVisibilityContent(boolean z, MutableState mutableState, List list, String str, NavController navController) {
        this.$navigator = navController;
        this.$filteredBrands = list;
        this.$searchQuery = str;
        this.$expanded$delegate = z;
        this.$visibility$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-758897028, iIntValue, -1, "com.example.vapestore.AppNavigation.<anonymous> (MainActivity.kt:306)");
            }
            // When this is false nothing is composed here at all, so showing and hiding do not
            // animate; the visibility state only has an effect while expanded is true.
            if (this.$expanded$delegate) {
                // The default mask 30 sets bits 1 to 4, so the four nulls take
                // AnimatedVisibility's own defaults for modifier, enter, exit and label. Reading
                // the state's value during composition subscribes this lambda to later changes of
                // it.
                AnimatedVisibilityKt.AnimatedVisibility(((Boolean) this.$visibility$delegate.getValue()).booleanValue(), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-748054679, true, new ContentLambda(this.$filteredBrands, this.$searchQuery, this.$navigator, 1), composer, 54), composer, 196608, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
