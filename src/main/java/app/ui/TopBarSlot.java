/*
 * Supplies five composable top bar and button bodies behind one invoke entry point, chosen by
 * kind, and all of them are built from one navigation controller and one MutableState. The two
 * button branches remember a NavClickHandler keyed on the controller instance and hand it to a
 * material button. The top bar branches pass remembered composable lambdas for the title and
 * navigation content to the app's TopAppBar. Every branch follows the same order: skip check,
 * optional trace start, body, then trace end.
 */
package app.ui;

import app.compose.AppBarKt;
import androidx.compose.material3.ButtonKt;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.screens.ComposableSingletons2;
import app.ui.screens.ProductSearchField;
import app.ui.screens.ScreenContentLambda2;
import app.ui.screens.ScreenContentLambda3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Top bar and button slots that use the navigation controller, selected by {@code kind}. */
public final class TopBarSlot implements Function2 {
    /**
     * Kinds 0 and 2 build buttons, while 1, 3 and every other value build top bars, with the
     * default branch being the variant that has a search field as its title.
     */
    public final int kind;
    public final androidx.navigation.NavController navController;
    /**
     * This holder is given to the click handlers and to the title content. It is not a remember
     * key, so a handler keeps the state it was created with until the controller instance changes.
     */
    public final MutableState state;

    /**
     * Both constructors store the same three fields with the first two parameters in reverse
     * order, and they do nothing beyond storing them.
     */
    public TopBarSlot(androidx.navigation.NavController navController, MutableState state, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.state = state;
    }

    public TopBarSlot(MutableState state, androidx.navigation.NavController navController, int kind) {
        this.kind = kind;
        this.state = state;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                // This is the same skip rule as in the other branches: unchanged inputs on a
                // skipping composer reuse the previous output.
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-1096794753, $dirty, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.AdminGate.<anonymous> (MainActivity.kt:436)");
                    }
                    $composer.startReplaceGroup(-1138389897);

                    // Only the controller identity is compared, so a new controller rebuilds the
                    // handler, and an equal but distinct state object does not.
                    boolean $changed = $composer.changedInstance((Object) navController);
                    Object it = $composer.rememberedValue();
                    if ($changed || it == Composer.Companion.getEmpty()) {
                        // This branch uses handler kind 1, and branch 2 uses kind 3 with the same
                        // controller and state.
                        it = new NavClickHandler(navController, state, 1);
                        $composer.updateRememberedValue(it);
                    }
                    Function0<Object> $onClick = (Function0<Object>) it;
                    $composer.endReplaceGroup();
                    // This branch draws a TextButton with a shared label, while branch 2 draws a
                    // filled Button.
                    ButtonKt.TextButton((Function0) $onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.checkoutLambda, $composer, 805306368, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-1922150264, $dirty, -1, "com.example.vapestore.ui.screens.AddAddressScreen.<anonymous> (AddAddressScreen.kt:100)");
                    }
                    // The title is kind 0 content over the state, and the navigation content is
                    // kind 10 over the controller. It passes null where branches 3 and default
                    // pass explicit topAppBarColors, so this bar keeps its default colors.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(1325707332, true, new ScreenContentLambda3(0, (MutableState) state), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(539709442, true, new ScreenLambda2(navController, 10), $composer, 54), null, 0.0f, null, null, null, $composer, 6 | 384, 250);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-1394535000, $dirty, -1, "com.example.vapestore.ui.screens.CheckoutScreen.<anonymous> (CheckoutScreen.kt:428)");
                    }
                    $composer.startReplaceGroup(-604380293);

                    boolean $changed = $composer.changedInstance((Object) navController);
                    Object it = $composer.rememberedValue();
                    if ($changed || it == Composer.Companion.getEmpty()) {
                        it = new NavClickHandler(navController, state, 3);
                        $composer.updateRememberedValue(it);
                    }
                    Function0<Object> $onClick = (Function0<Object>) it;
                    $composer.endReplaceGroup();
                    ButtonKt.Button((Function0) $onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons2.checkoutButtonLabel, $composer, 805306368, 510);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(-1954020008, $dirty, -1, "com.example.vapestore.ui.screens.PromoDetailScreen.<anonymous> (HomeScreen.kt:1224)");
                    }
                    // The title is kind 11 content over the state, and the navigation content is
                    // kind 1 over the controller. The container color is fixed.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(1090872852, true, new ScreenContentLambda3(11, (MutableState) state), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(1661144658, true, new ScreenContentLambda2(navController, 1), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0, 0, 0, 0, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, $composer, 6 | 384, 186);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) obj;
                int $dirty = ((Number) obj2).intValue();
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                     $composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventStart(1142114740, $dirty, -1, "com.example.vapestore.ui.screens.ProductListScreen.<anonymous> (ProductListScreen.kt:307)");
                    }
                    // The title slot holds a ProductSearchField over the shared state, the
                    // navigation content is kind 6 over the controller, and it uses the same fixed
                    // container color as branch 3.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdaKt.rememberComposableLambda(1607119216, true, new ProductSearchField(state), $composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2082073298, true, new ScreenContentLambda2(navController, 6), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0, 0, 0, 0, $composer, (TopAppBarDefaults.$stable << 15) | 6, 30), null, $composer, 6 | 384, 186);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                         androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
