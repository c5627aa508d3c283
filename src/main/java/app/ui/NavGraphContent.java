/*
 * Builds the screen for one navigation destination: each kind value maps to one screen composable,
 * which receives the shared NavController so it can move on to other routes. invoke follows the
 * destination content contract of animated scope, back stack entry, composer and changed flags.
 * The scope is never read, and the back stack entry is read only by the product list and product
 * detail branches, which take their route arguments from it. Every branch brackets its call with
 * trace events while tracing is on and returns Unit; unlike the two-argument content lambdas, no
 * branch checks whether the composer may skip.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.ui.screens.SearchHistoryScreenKt;
import app.ui.screens.AboutUsScreenKt;
import app.ui.screens.EditProfileScreenKt;
import app.ui.screens.EventScreenComposables;
import app.ui.screens.ForgotPasswordScreenKt;
import app.ui.screens.HomeScreenKt;
import app.ui.screens.ProductDetailUi;
import app.ui.screens.ProductListScreens;
import app.ui.screens.RegisterScreenKt;
import app.ui.screens.SettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavGraphContent implements Function4 {
    /**
     * Chooses the destination: values 0 to 10 each have a case, and any other value, negative ones
     * included, renders the event screen.
     */
    public final int kind;
    /**
     * Passed unchanged to every screen, which uses it for its own navigation.
     */
    public final NavController navigator;

    public NavGraphContent(NavController navController, int i) {
        this.kind = i;
        this.navigator = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The incoming changed flags go only to tracing. Each screen is called with 0, which
        // leaves it to compare its own parameters instead of trusting a caller's claim that they
        // are unchanged.
        switch (this.kind) {
            // Kinds 0 to 4 show screens that need only the navigator: edit profile, change
            // password, about us, settings and search history.
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                // The entry carries the destination's arguments bundle, which only kinds 6 and 7
                // read.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                // Trace calls run only while a trace is active; the key and label identify this
                // branch in trace output.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1952875136, iIntValue, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:601)");
                }
                EditProfileScreenKt.EditProfileScreen(this.navigator, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1580210849, iIntValue2, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:604)");
                }
                app.ui.screens.ChangePasswordScreenKt.ChangePasswordScreen(this.navigator, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int iIntValue3 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-818329538, iIntValue3, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:607)");
                }
                AboutUsScreenKt.AboutUsScreen(this.navigator, composer3, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-56448227, iIntValue4, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:610)");
                }
                SettingsScreenKt.settingsScreen(this.navigator, composer4, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int iIntValue5 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(705433084, iIntValue5, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:613)");
                }
                SearchHistoryScreenKt.SearchHistoryScreen(this.navigator, composer5, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Kinds 5, 8 and 9 give the register, forgot-password and home screens, again with the
            // navigator alone.
            case 5:
                AnimatedContentScope animatedContentScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-593445897, iIntValue6, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:453)");
                }
                RegisterScreenKt.RegisterScreen(this.navigator, composer6, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Kind 6 is the only branch that forwards string route arguments.
            case 6:
                AnimatedContentScope animatedContentScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int iIntValue7 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(286952742, iIntValue7, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:630)");
                }
                // Each lookup guards against an entry with no arguments bundle. A missing bundle
                // or a missing key yields null, so the list screen can receive null for the
                // category, the liquid type, or both.
                BaseBundle arguments = navBackStackEntry7.getArguments();
                String string = arguments != null ? arguments.getString("category") : null;
                BaseBundle arguments2 = navBackStackEntry7.getArguments();
                String string2 = arguments2 != null ? arguments2.getString("liquid_type") : null;
                // A default mask of 0 means both strings are used exactly as given, a null liquid
                // type included, rather than being replaced by the callee's defaults.
                ProductListScreens.ProductListScreen(this.navigator, string, string2, composer7, 0, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Kind 7 carries a numeric product id.
            case 7:
                AnimatedContentScope animatedContentScope8 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry8 = (NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1048834053, iIntValue8, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:638)");
                }
                BaseBundle arguments3 = navBackStackEntry8.getArguments();
                // Without an arguments bundle the id falls back to 0, and getInt also returns 0
                // when the key is absent. A missing id therefore reaches the detail screen as 0,
                // the same as a real id of 0.
                ProductDetailUi.ProductDetailScreen(this.navigator, arguments3 != null ? arguments3.getInt("productId") : 0, composer8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope animatedContentScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry9 = (NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                int iIntValue9 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(168435414, iIntValue9, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:456)");
                }
                ForgotPasswordScreenKt.ForgotPasswordScreen(this.navigator, composer9, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope animatedContentScope10 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry10 = (NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                int iIntValue10 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(930316725, iIntValue10, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:459)");
                }
                HomeScreenKt.HomeScreen(this.navigator, composer10, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Kind 10 takes no route arguments.
            case 10:
                AnimatedContentScope animatedContentScope11 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry11 = (NavBackStackEntry) obj2;
                Composer composer11 = (Composer) obj3;
                int iIntValue11 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1692198036, iIntValue11, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:462)");
                }
                // The category is fixed to the literal "Semua". The 48 in the changed flags
                // encodes that argument as static, which fits a constant string. The default mask
                // 4 sets bit 2, so the liquid type takes ProductListScreen's declared default
                // instead of the null written here, unlike kind 6, where a null is passed through
                // as a value.
                ProductListScreens.ProductListScreen(this.navigator, "Semua", null, composer11, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 11 and by any value without its own case, so an out-of-range kind
            // shows the event screen without any error.
            default:
                AnimatedContentScope animatedContentScope12 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry12 = (NavBackStackEntry) obj2;
                Composer composer12 = (Composer) obj3;
                int iIntValue12 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1840887949, iIntValue12, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:465)");
                }
                EventScreenComposables.EventScreen(this.navigator, composer12, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
