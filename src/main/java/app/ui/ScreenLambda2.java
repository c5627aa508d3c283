/*
 * Draws the small pieces of several screens by choosing one body from an index fixed at
 * construction. The pieces are two text buttons, back-style icon buttons and top app bars. Each
 * call receives a Composer and a changed mask. It either skips or emits exactly one UI call,
 * wrapped in trace events while tracing is on. Click handlers are NavigationClickAction objects
 * built from the stored NavController and a per-case action number. They are cached in the
 * composition and rebuilt only when the controller object changes. The top-bar cases 9, 12, 15,
 * 21, 23 and 26 each wrap a new ScreenLambda2 for the case just before them as their navigation
 * icon, so those pairs must stay in step.
 */
package app.ui;

import app.compose.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.ui.components.VapeStoreTopBarKt;
import app.ui.screens.AdminChatListScreenKt;
import app.ui.screens.AdminNotificationScreenKt;
import app.ui.screens.AdminOrdersKt;
import app.ui.screens.AdminRefundRequestsScreenKt;
import app.ui.screens.AdminSalesAnalyticsScreenKt;
import app.ui.screens.ScreenComposables;
import app.ui.screens.ComposableLambdas3;
import app.ui.screens.ComposableSingletons2;
import app.ui.screens.ComposableLambdaCache;
import app.ui.screens.OrdersScreenLambdas;
import app.ui.screens.CheckIconLambda;
import app.ui.screens.DetailLambdas;
import app.ui.screens.EditProfileLambdas;
import app.ui.screens.SharedComposables;
import app.ui.screens.SharedComposables2;
import app.ui.screens.SingletonLambdaHolder;
import app.ui.screens.FinancialReportComposables;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.compose.ColorSchemeColors;

/**
 * One class stands in for many two-argument composable lambdas. The int chosen at construction
 * picks which body invoke runs, and the NavController instance is the navigation controller
 * shared by all of them. Every branch returns Unit.INSTANCE, so callers always get the same value
 * back.
 */
public final class ScreenLambda2 implements Function2 {
    /**
     * Read only by the switch in invoke. It is final, so changing the rendered piece means
     * building another instance rather than updating this one.
     */
    public final int $$arguments;
    /**
     * Holds the NavController given to the constructor. Icon-button and text-button cases use it
     * as the identity key for their cached click action. Cases 13, 18, 24, 27 and 28 pass it
     * straight to the top bar. Top-bar cases hand it to the nested ScreenLambda2 they create.
     */
    public final NavController viewModel;

    /**
     * The index is fixed for the life of the instance. The same NavController is reused on every
     * recomposition, so a new controller needs a new instance.
     */
    public ScreenLambda2(NavController navController, int i) {
        // Neither argument is checked. Whatever controller arrives, null included, is what every
        // case later passes on unchanged.
        this.$$arguments = i;
        this.viewModel = navController;
    }

    // Each index selects the body of one composable lambda.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 6 to 28 each map to one body. The default branch handles index 29 and any other
        // value, so an index that is out of range quietly renders the back button for that branch
        // instead of failing.
        switch (this.$$arguments) {
            // Cases 0 to 5, the admin routes' bodies, are in AdminRouteLambda.java.
            case 6: {
                // obj must be the Composer and obj2 a Number carrying the changed mask. Any other
                // types throw ClassCastException before anything is emitted.
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Only the low two bits are tested. With changed = 6, 6 & 3 = 2, so the group is
                // skipped when the composer allows it. With changed = 0 or 1 the body always runs.
                // A masked value of 2 still runs the body when getSkipping() is false.
                if ((changed & 3) == 2 && it.getSkipping()) {
                    // On this path no trace event, remember read or button call happens, so the
                    // content from the previous pass stays as it was.
                    it.skipToGroupEnd();
                } else {
                    // The trace begin and end are each guarded by the same check around the body.
                    // The key given to traceEventStart is a fixed constant that differs from case
                    // to case.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(4803394, changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.AdminGate.<anonymous> (MainActivity.kt:352)");
                    }
                    // Puts the cached-action lookup in its own replace group with a fixed key. The
                    // slots it reads stay tied to this spot across recompositions. The group is
                    // closed again before the button call.
                    it.startReplaceGroup(-1138509313);
                    NavController navController = this.viewModel;
                    // Computed into a local before the || so changedInstance runs on every pass.
                    // If it were short-circuited, the composer would read a different number of
                    // slots from one pass to the next. It is true when the NavController is a
                    // different object from the one recorded last time.
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    // On first composition rememberedValue is the Empty sentinel, so an action is
                    // created. Later passes reuse the stored action unless the controller object
                    // changed.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The 2 selects the action inside NavigationClickAction. That numbering is
                        // separate from this switch: case 6 uses action 2, and case 7 uses action
                        // 3.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 2);
                        // Stored before use so the next pass finds it. Without this store, every
                        // recomposition would allocate a new action and the onClick argument would
                        // differ each time.
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    // Ends the group before TextButton is called, so the button's own groups sit
                    // outside the remember group opened above.
                    it.endReplaceGroup();
                    // Only onClick depends on this instance. The button content is a shared field
                    // that is the same for every controller. The same trailing ints appear in case
                    // 7.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.adminGateFirstButtonContent, it, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(908313929, $changed, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.AdminGate.<anonymous> (MainActivity.kt:383)");
                    }
                    $composer.startReplaceGroup(-1138464545);
                    NavController navController = this.viewModel;
                    boolean changedInstance = $composer.changedInstance(navController);
                    Object rememberedValue = $composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Same steps as case 6 with action number 3 and the second shared button
                        // content. The replace-group key differs so the two cached actions never
                        // share slots.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 3);
                        $composer.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    $composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.adminGateSecondButtonContent, $composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key, -1899307378, is the same number case 9 passes to
                        // rememberComposableLambda when it wraps this case as its navigation icon.
                        ComposerKt.traceEventStart(-1899307378, changed, -1, "com.example.vapestore.ui.screens.AboutUsScreen.<anonymous>.<anonymous> (AboutUsScreen.kt:34)");
                    }
                    it.startReplaceGroup(509366642);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 4. As in case 6, it is cached per controller and rebuilt
                        // only when changedInstance reports a new controller object.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 4);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    // The icon content comes from the same holder, ComposableLambdas3, whose
                    // titleContent case 9 uses for the bar title.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdas3.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-396215404, $changed, -1, "com.example.vapestore.ui.screens.AboutUsScreen.<anonymous> (AboutUsScreen.kt:31)");
                    }
                    // The title comes from ComposableLambdas3. The navigation icon is case 8,
                    // wrapped under key -1899307378, which matches case 8's trace key. The
                    // composer keeps that wrapper, while a new ScreenLambda2 is allocated every
                    // time this body runs. The colors come from topAppBarColors with a literal
                    // passed to ColorKt.Color. Cases 15, 21 and 26 pass the same literal and the
                    // trailing 390, 186.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposableLambdas3.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1899307378, true, new ScreenLambda2(this.viewModel, 8), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, $composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(539709442, changed, -1, "com.example.vapestore.ui.screens.AddAddressScreen.<anonymous>.<anonymous> (AddAddressScreen.kt:103)");
                    }
                    it.startReplaceGroup(-1684744736);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 5, with icon content from ScreenComposables. No top-bar
                        // case in this switch wraps case 10, so whoever calls it supplies the
                        // enclosing bar.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 5);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ScreenComposables.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1236533714, changed, -1, "com.example.vapestore.ui.screens.AddressScreen.<anonymous>.<anonymous> (AddressScreen.kt:132)");
                    }
                    it.startReplaceGroup(-820678533);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 6. Case 12 builds this case under key -1236533714, the
                        // same as this case's trace key.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 6);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) DetailLambdas.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(266558260, $changed, -1, "com.example.vapestore.ui.screens.AddressScreen.<anonymous> (AddressScreen.kt:129)");
                    }
                    // The colors argument is null here, and the last int is 250 rather than the
                    // 186 used where colors are given. The two differ by 64, a single bit, in step
                    // with that one null argument. Case 23 has the same pairing.
                    AppBarKt.TopAppBar_GHTll3U((Function2) DetailLambdas.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1236533714, true, new ScreenLambda2(this.viewModel, 11), $composer, 54), null, 0.0f, null, null, null, $composer, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(312345236, $changed, -1, "com.example.vapestore.ui.screens.AdminChatListScreen.<anonymous> (AdminChatListScreen.kt:41)");
                    }
                    // The fourth argument is computed from MaterialTheme's color scheme on each
                    // run, so the bar follows the active theme. The last int is 112, where cases
                    // 18, 27 and 28 pass 120 with 0L in that position. That is one bit (8) lower,
                    // matching the one explicitly supplied argument.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.viewModel, true, "Daftar Chat User", ColorSchemeColors.getPrimary_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, null, null, $composer, 432, 112);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-475920978, changed, -1, "com.example.vapestore.ui.screens.AdminNotificationScreen.<anonymous>.<anonymous> (AdminNotificationScreen.kt:50)");
                    }
                    it.startReplaceGroup(1674417121);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 8; the numbering jumps from 6 to 8 between case 11 and
                        // this case. Case 15 wraps this body under key -475920978.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 8);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    // The icon comes from SingletonLambdaHolder, the same holder that supplies
                    // case 15's title.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SingletonLambdaHolder.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1753129908, $changed, -1, "com.example.vapestore.ui.screens.AdminNotificationScreen.<anonymous> (AdminNotificationScreen.kt:47)");
                    }
                    // Same layout as case 9, with title and icon from SingletonLambdaHolder and
                    // case 14. It also uses the same color literal and trailing 390, 186.
                    AppBarKt.TopAppBar_GHTll3U((Function2) SingletonLambdaHolder.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-475920978, true, new ScreenLambda2(this.viewModel, 14), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, $composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1451567442, changed, -1, "com.example.vapestore.ui.screens.AdminOrdersScreen.<anonymous>.<anonymous> (AdminOrdersScreen.kt:157)");
                    }
                    it.startReplaceGroup(1377269467);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 9, cached under a replace-group key unique to this case.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 9);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    // The icon content is CheckIconLambda.INSTANCE, passed without the Function2
                    // cast the other icon cases apply to a holder field. This only type-checks if
                    // that class is itself a Function2.
                    IconButtonKt.IconButton(onClick, null, false, null, null, CheckIconLambda.INSTANCE, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2101494158, changed, -1, "com.example.vapestore.ui.screens.AdminRefundRequestsScreen.<anonymous>.<anonymous> (AdminRefundRequestsScreen.kt:70)");
                    }
                    it.startReplaceGroup(-404153166);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 11, with the icon from SharedComposables2. No top-bar case
                        // here wraps this body.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 11);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SharedComposables2.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1165583017, $changed, -1, "com.example.vapestore.ui.screens.AdminSalesAnalyticsScreen.<anonymous> (AdminSalesAnalyticsScreen.kt:64)");
                    }
                    // Every argument after the title is 0L or null, with trailing 432 and 120.
                    // Case 27 and case 28 pass the same values, differing only in the title
                    // string.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.viewModel, true, "Analisis Penjualan", 0L, 0L, null, null, $composer, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1084213136, changed, -1, "com.example.vapestore.ui.screens.CartScreen.<anonymous>.<anonymous> (CartScreen.kt:54)");
                    }
                    it.startReplaceGroup(1436367117);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 12, with the icon from ComposableLambdaCache.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 12);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaCache.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key, 1030738514, is the key case 21 passes to
                        // rememberComposableLambda for its navigation icon.
                        ComposerKt.traceEventStart(1030738514, changed, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous>.<anonymous> (ChangePasswordScreen.kt:43)");
                    }
                    it.startReplaceGroup(80364472);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 14, with icon content from OrdersScreenLambdas, the same
                        // holder case 21 takes its title from.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 14);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) OrdersScreenLambdas.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1401220312, $changed, -1, "com.example.vapestore.ui.screens.ChangePasswordScreen.<anonymous> (ChangePasswordScreen.kt:40)");
                    }
                    // Same layout as case 9, with title from OrdersScreenLambdas and the icon from
                    // case 20 under key 1030738514, plus the same colors and trailing ints.
                    AppBarKt.TopAppBar_GHTll3U((Function2) OrdersScreenLambdas.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1030738514, true, new ScreenLambda2(this.viewModel, 20), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, $composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-301440164, changed, -1, "com.example.vapestore.ui.screens.CheckoutScreen.<anonymous>.<anonymous> (CheckoutScreen.kt:451)");
                    }
                    it.startReplaceGroup(-1774489933);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 15. Case 23 wraps this body under key -301440164, matching
                        // the trace key above.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 15);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableSingletons2.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1060935394, $changed, -1, "com.example.vapestore.ui.screens.CheckoutScreen.<anonymous> (CheckoutScreen.kt:448)");
                    }
                    // The title field is passed without a Function2 cast, unlike cases 9, 12, 15
                    // and 21. Colors are null and the last int is 250, the same pairing as case
                    // 12.
                    AppBarKt.TopAppBar_GHTll3U(ComposableSingletons2.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-301440164, true, new ScreenLambda2(this.viewModel, 22), $composer, 54), null, 0.0f, null, null, null, $composer, 390, 250);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-478072748, $changed, -1, "com.example.vapestore.ui.screens.CommunityScreen.<anonymous> (CommunityScreen.kt:116)");
                    }
                    // This is the only top-bar call here with false as its second argument. Its
                    // trailing ints are 384 and 122 instead of 432 and 120, differing by 48 and by
                    // 2 alongside that argument.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.viewModel, false, "Komunitas Vape", 0L, 0L, null, null, $composer, 384, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1817185806, changed, -1, "com.example.vapestore.ui.screens.EditProfileScreen.<anonymous>.<anonymous> (EditProfileScreen.kt:106)");
                    }
                    it.startReplaceGroup(728894342);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 17, with icon content from EditProfileLambdas, the holder
                        // that also gives case 26 its title.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 17);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) EditProfileLambdas.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1797978860, $changed, -1, "com.example.vapestore.ui.screens.EditProfileScreen.<anonymous> (EditProfileScreen.kt:103)");
                    }
                    // Same layout as case 9, with title from EditProfileLambdas and the icon from
                    // case 25 under key 1817185806, plus the same color literal and trailing ints.
                    AppBarKt.TopAppBar_GHTll3U(EditProfileLambdas.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1817185806, true, new ScreenLambda2(this.viewModel, 25), $composer, 54), null, 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, $composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(903686452, $changed, -1, "com.example.vapestore.ui.screens.EventScreen.<anonymous> (EventScreen.kt:33)");
                    }
                    // Uses the same arguments and trailing ints as case 18 apart from the title
                    // string.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.viewModel, true, "Event & Reward", 0L, 0L, null, null, $composer, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(971835092, $changed, -1, "com.example.vapestore.ui.screens.FinancialReportScreen.<anonymous> (FinancialReportScreen.kt:42)");
                    }
                    // Identical in shape to cases 18 and 27; only the title string changes.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.viewModel, true, "Laporan Keuangan", 0L, 0L, null, null, $composer, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && it.getSkipping()) {
                    it.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(285433945, changed, -1, "com.example.vapestore.ui.screens.ForgotPasswordScreen.<anonymous>.<anonymous> (ForgotPasswordScreen.kt:44)");
                    }
                    it.startReplaceGroup(-1861524085);
                    NavController navController = this.viewModel;
                    boolean changedInstance = it.changedInstance(navController);
                    Object rememberedValue = it.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // Action number 18, the highest used in this switch. The icon content
                        // comes from SharedComposables.
                        NavigationClickAction navigationClickAction = new NavigationClickAction(navController, 18);
                        it.updateRememberedValue(navigationClickAction);
                        rememberedValue = navigationClickAction;
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    it.endReplaceGroup();
                    // Uses the same trailing 196608 and 30 as the other icon-button cases. Only
                    // the click action and the icon content field differ between them.
                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SharedComposables.navigationIconContent, it, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
