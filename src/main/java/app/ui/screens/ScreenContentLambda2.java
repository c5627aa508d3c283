/*
 * Supplies the top-bar and navigation-button bodies for many screens through one Function2 type. A
 * constant index picks one of fifteen numbered cases, and every other value falls through to a
 * default bar. Each case follows the same protocol: cast the two arguments to the composer and
 * change mask, skip to the group end when allowed, otherwise emit its UI between optional trace
 * markers, and return Unit. Cases 11 and 14 build app bars whose navigation icon is another
 * instance of this class with index 10 or 13, so each of those pairs must be changed together. One
 * NavController feeds both the top bars and the cached click actions.
 */
package app.ui.screens;

import app.compose.AppBarKt;
import androidx.compose.material3.IconButtonKt;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import app.ui.NavigationClickAction;
import app.ui.ScreenLambda2;
import app.ui.components.VapeStoreTopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function3;

/**
 * Top-bar and navigation-icon content for several screens, selected by
 * the `index` field (switch on index inside invoke()).
 */
public final class ScreenContentLambda2 implements Function2 {
    /**
     * Set once at construction and read only by the switch in invoke. Values 0 through 14 choose a
     * specific case, and any other value, negatives included, reaches the default case.
     */
    public final int index;
    /**
     * Handed to the top bars and captured by every click action built below. Each cache check
     * compares this controller by instance, so a new object holding a different controller
     * rebuilds those actions on its next composition.
     */
    public final NavController navController;

    /**
     * Argument order is controller then index, the reverse of the field order. The nested
     * instances built in cases 11 and 14 pass 10 and 13.
     */
    public ScreenContentLambda2(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    /**
     * Whatever the parameter names say, the first argument must be the Composer and the second a
     * Number holding the change mask. Any other type makes the casts at the top of each case throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object remember, Object startRestartGroup) {
        switch (index) {
            // Centered app bar with a shared title lambda. Its navigation icon is built from
            // another lambda class with selector 29 and remembered under key 285433945.
            case 0: {
                Composer composer = (Composer) remember;
                int isValid = ((Number) startRestartGroup).intValue();
                // Every case uses the same skip rule: a mask whose low two bits are 2, together
                // with a skipping composer, ends the group untouched. For example, mask 2 skips,
                // while mask 0 gives 0 and draws.
                if ((isValid & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(379309426, isValid, -1, "com.example.vapestore.ui.screens.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:41)");
                    }
                    // The color call's default mask 30 sets bits 1 through 4, so the four 0L
                    // colors fall back to defaults and only the container color literal is
                    // applied. The bar's own default mask 186 sets bits 1, 3, 4, 5 and 7, which
                    // are exactly the null and 0.0F slots. Title, navigation icon and colors are
                    // therefore the only values taken from here.
                    AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) SharedComposables.sectionHeaderLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(285433945, true, new ScreenLambda2(this.navController, 29), composer, 54), null, 0.0F, null, TopAppBarDefaults.INSTANCE.centerAlignedTopAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 0x186, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Back button whose click action is cached in the composition instead of being
            // allocated on every recomposition.
            case 1: {
                Composer composer2 = (Composer) remember;
                int isValid2 = ((Number) startRestartGroup).intValue();
                if ((isValid2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1661144658, isValid2, -1, "com.example.vapestore.ui.screens.PromoDetailScreen.<anonymous>.<anonymous> (HomeScreen.kt:1227)");
                    }

                    // The replace group keyed here scopes the cached slot so it lines up on every
                    // pass. startReplaceGroup and endReplaceGroup must stay paired on every path
                    // through this block.
                    composer2.startReplaceGroup(1254264199);
                    // Compares the controller by identity with the value recorded on the previous
                    // pass, and records the current one.
                    boolean changed = composer2.changedInstance(this.navController);
                    Object it = composer2.rememberedValue();
                    // A new action is created on the first composition, while the slot still holds
                    // the Empty marker, or after the controller changed. Otherwise the stored
                    // action is reused, so the button keeps the same click object across
                    // recompositions.
                    if (changed || it == Composer.Companion.getEmpty()) {
                        it = new NavigationClickAction(this.navController, 26);
                        composer2.updateRememberedValue(it);
                    }
                    Function0 onBackClick = (Function0) it;


                    composer2.endReplaceGroup();
                // Default mask 30 sets bits 1 through 4, so modifier, enabled, colors and
                // interaction source take their defaults; only the action and the icon content
                // come from this call. Changed mask 0x30000 sets bits 16 and 17, which marks the
                // sixth argument, the icon content, as static.
                IconButtonKt.IconButton(onBackClick, null, false, null, null, (Function2) ProductDetailLambdas.bannerLambda, composer2, 0x30000, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) remember;
                int isValid3 = ((Number) startRestartGroup).intValue();
                if ((isValid3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(97114797, isValid3, -1, "com.example.vapestore.ui.screens.InvoiceScreen.<anonymous> (InvoiceScreen.kt:36)");
                    }
                    // Shared app top bar called with true as its second argument and a fixed
                    // title. Default mask 120 sets bits 3 to 6, leaving the four trailing
                    // arguments to the callee's defaults.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Invoice Pembayaran", 0L, 0L, null, null, composer3, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) remember;
                int isValid4 = ((Number) startRestartGroup).intValue();
                if ((isValid4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1447940756, isValid4, -1, "com.example.vapestore.ui.screens.MyReviewsScreen.<anonymous> (MyReviewsScreen.kt:77)");
                    }
                    // Same call as case 2 apart from the title string. Cases 2, 3, 4, 7, 8 and 12
                    // differ only in that text.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Penilaian Saya", 0L, 0L, null, null, composer4, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) remember;
                int isValid5 = ((Number) startRestartGroup).intValue();
                if ((isValid5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(41324044, isValid5, -1, "com.example.vapestore.ui.screens.MyVouchersScreen.<anonymous> (MyVouchersScreen.kt:64)");
                    }
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Voucher Saya", 0L, 0L, null, null, composer5, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) remember;
                int isValid6 = ((Number) startRestartGroup).intValue();
                if ((isValid6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(314828748, isValid6, -1, "com.example.vapestore.ui.screens.NotificationListScreen.<anonymous>.<anonymous>.<anonymous> (NotificationListScreen.kt:83)");
                    }

                    // Same cached-action pattern as case 1, with its own group key, action
                    // selector 29 and a different icon lambda. Keeping the group pairing and the
                    // Empty check intact matters here just as in case 1.
                    composer6.startReplaceGroup(500466069);
                    boolean changed2 = composer6.changedInstance(this.navController);
                    Object it2 = composer6.rememberedValue();
                    if (changed2 || it2 == Composer.Companion.getEmpty()) {
                        it2 = new NavigationClickAction(this.navController, 29);
                        composer6.updateRememberedValue(it2);
                    }
                    Function0 onClick = (Function0) it2;

                    composer6.endReplaceGroup();

                    IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) NotificationListLambdas.backIconLambda, composer6, 0x30000, 30);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) remember;
                int isValid7 = ((Number) startRestartGroup).intValue();
                if ((isValid7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2082073298, isValid7, -1, "com.example.vapestore.ui.screens.ProductListScreen.<anonymous>.<anonymous> (ProductListScreen.kt:331)");
                    }

                    composer7.startReplaceGroup(1063016308);
                    boolean changed3 = composer7.changedInstance(this.navController);
                    Object it3 = composer7.rememberedValue();
                    if (changed3 || it3 == Composer.Companion.getEmpty()) {
                        // Uses a different action class with selector 3. The rule that a changed
                        // controller rebuilds the action matches cases 1 and 5, and cases 9, 10
                        // and 13 repeat this pattern with their own keys, selectors and icon
                        // lambdas.
                        it3 = new NavRouteAction(this.navController, 3);
                        composer7.updateRememberedValue(it3);
                    }
                    Function0 onClick2 = (Function0) it3;
                    composer7.endReplaceGroup();

                    IconButtonKt.IconButton(onClick2, null, false, null, null, (Function2) ComposeLambdaRegistry.lambda3, composer7, 0x30000, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) remember;
                int isValid8 = ((Number) startRestartGroup).intValue();
                if ((isValid8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-209494837, isValid8, -1, "com.example.vapestore.ui.screens.RefundReviewScreen.<anonymous> (RefundReviewScreen.kt:69)");
                    }
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Pengembalian", 0L, 0L, null, null, composer8, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) remember;
                int isValid9 = ((Number) startRestartGroup).intValue();
                if ((isValid9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-889593624, isValid9, -1, "com.example.vapestore.ui.screens.RegisterScreen.<anonymous> (RegisterScreen.kt:78)");
                    }
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Daftar", 0L, 0L, null, null, composer9, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) remember;
                int isValid10 = ((Number) startRestartGroup).intValue();
                if ((isValid10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1534842386, isValid10, -1, "com.example.vapestore.ui.screens.SearchHistoryScreen.<anonymous>.<anonymous> (SearchHistoryScreen.kt:32)");
                    }

                    composer10.startReplaceGroup(-1137270349);
                    boolean changed4 = composer10.changedInstance(this.navController);
                    Object iF = composer10.rememberedValue();
                    if (changed4 || iF == Composer.Companion.getEmpty()) {
                        iF = new NavRouteAction(this.navController, 27);
                        composer10.updateRememberedValue(iF);
                    }
                    Function0 onBackClick3 = (Function0) iF;
                    composer10.endReplaceGroup();
                    IconButtonKt.IconButton(onBackClick3, null, false, null, null, (Function2) ScreenLambdas.itemRowLambda, composer10, 0x30000, 30);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) remember;
                int isValid11 = ((Number) startRestartGroup).intValue();
                if ((isValid11 & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-984403358, isValid11, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:87)");
                    }

                    composer11.startReplaceGroup(-1977679376);
                    boolean changed5 = composer11.changedInstance(this.navController);
                    Object iF2 = composer11.rememberedValue();
                    if (changed5 || iF2 == Composer.Companion.getEmpty()) {
                        iF2 = new NavRouteAction(this.navController, 28);
                        composer11.updateRememberedValue(iF2);
                    }
                    Function0 onBackClick4 = (Function0) iF2;
                    composer11.endReplaceGroup();
                    IconButtonKt.IconButton(onBackClick4, null, false, null, null, (Function2) AppComposableSingletons.sheetLambda, composer11, 0x30000, 30);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) remember;
                int isValid12 = ((Number) startRestartGroup).intValue();
                if ((isValid12 & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(377972200, isValid12, -1, "com.example.vapestore.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:84)");
                    }
                    // Plain app bar whose navigation icon is this class with index 10, wrapped
                    // under key -984403358. That is the same number case 10 uses as its trace key,
                    // so a change to either case means checking the other. The masks 390 and 186
                    // equal those of case 0.
                    AppBarKt.TopAppBar_GHTll3U((Function2) AppComposableSingletons.chipLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-984403358, true, new ScreenContentLambda2(this.navController, 10), composer12, 54), null, 0.0F, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, composer12, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer12, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) remember;
                int isValid13 = ((Number) startRestartGroup).intValue();
                if ((isValid13 & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1212499308, isValid13, -1, "com.example.vapestore.ui.screens.TermsScreen.<anonymous> (TermsScreen.kt:22)");
                    }
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, true, "Syarat & Ketentuan", 0L, 0L, null, null, composer13, 432, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) remember;
                int isValid14 = ((Number) startRestartGroup).intValue();
                if ((isValid14 & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1654975443, isValid14, -1, "com.example.vapestore.ui.screens.TipsDetailScreen.<anonymous>.<anonymous> (TipsDetailScreen.kt:38)");
                    }

                    composer14.startReplaceGroup(-1592089482);
                    boolean changed6 = composer14.changedInstance(this.navController);
                    Object iF3 = composer14.rememberedValue();
                    if (changed6 || iF3 == Composer.Companion.getEmpty()) {
                        iF3 = new NavigateRouteAction(this.navController, 5);
                        composer14.updateRememberedValue(iF3);
                    }
                    Function0 onBackClick5 = (Function0) iF3;
                    composer14.endReplaceGroup();

                    IconButtonKt.IconButton(onBackClick5, null, false, null, null, (Function2) ComposeLambdaRegistryTwo.lambda2, composer14, 0x30000, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) remember;
                int isValid15 = ((Number) startRestartGroup).intValue();
                if ((isValid15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2110273881, isValid15, -1, "com.example.vapestore.ui.screens.TipsDetailScreen.<anonymous> (TipsDetailScreen.kt:35)");
                    }
                    // Like case 11, but it nests index 13 under that case's trace key 1654975443
                    // and also passes an actions lambda as the fourth argument. For that reason
                    // the default mask is 178 rather than 186, with bit 3 cleared. The changed
                    // mask 0xd86 adds 0xC00 over 0x186, which marks that fourth argument static.
                    AppBarKt.TopAppBar_GHTll3U((Function2) ComposeLambdaRegistryTwo.lambda1, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1654975443, true, new ScreenContentLambda2(this.navController, 13), composer15, 54), (Function3) ComposeLambdaRegistryTwo.lambda4, 0.0F, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, composer15, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer15, 0xd86, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for every index outside 0 to 14.
            default: {
                Composer composer16 = (Composer) remember;
                int isValid16 = ((Number) startRestartGroup).intValue();
                if ((isValid16 & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-194973148, isValid16, -1, "com.example.vapestore.ui.screens.WishlistScreen.<anonymous> (WishlistScreen.kt:39)");
                    }
                    // Unlike the other top-bar cases, this one passes false as the second argument
                    // and uses default mask 122. Compared with 120, that mask also sets bit 1, so
                    // the second argument takes the callee's default. Changed mask 384 likewise
                    // drops the bits that 432 sets for that argument.
                    VapeStoreTopBarKt.VapeStoreTopBar(this.navController, false, "Favorit Saya", 0L, 0L, null, null, composer16, 384, 122);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
