/*
 * Three content lambdas picked by kind, each casting its two captured values to the types that
 * branch needs. Kind 0 shows the admin product form for an optional product id. Kind 1 shows the
 * order detail top bar with a remembered back action. Any other kind draws one tab per label, with
 * the selected index held in an integer state.
 */
package app.ui;

import app.compose.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavController;

import java.util.List;

import app.ui.components.VapeStoreTopBarKt;
import app.ui.screens.AdminProductFormScreenKt;
import app.ui.screens.ChipLabelLambda;
import app.ui.screens.IntStateSetter;
import app.ui.screens.ReturnTabAction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda3 implements Function2 {
    public final int kind;
    /**
     * Holds the NavController for kinds 0 and 1, and the List of tab label strings for every other
     * kind.
     */
    public final Object $dateFrom$delegate;
    /**
     * Holds a nullable Integer id for kinds 0 and 1, and the MutableIntState of the selected tab
     * index for every other kind.
     */
    public final Object $dateTo$delegate;

    public ScreenLambda3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$dateFrom$delegate = obj;
        this.$dateTo$delegate = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1205715215, iIntValue, -1, "com.example.vapestore.AppNavigation.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:598)");
                    }
                    Integer num = (Integer) this.$dateTo$delegate;
                    // an id of 0 is passed on as no id
                    AdminProductFormScreenKt.AdminProductFormScreen((NavController) this.$dateFrom$delegate, (num != null && num.intValue() == 0) ? null : num, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1480820087, iIntValue2, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:569)");
                    }
                    NavController navController = (NavController) this.$dateFrom$delegate;
                    Integer num2 = (Integer) this.$dateTo$delegate;
                    // The replace group scopes the remembered action. Both change checks run on
                    // every pass because the non-short-circuit | is used, which keeps each check's
                    // slot in step between compositions.
                    composer2.startReplaceGroup(622674747);
                    boolean zChanged = composer2.changed(num2) | composer2.changedInstance(navController);
                    Object objRememberedValue = composer2.rememberedValue();
                    // The action is rebuilt only when the id or the navigator differs from the
                    // last composition, or when nothing is stored yet. Otherwise the same
                    // Function0 is reused, so the top bar does not see a new lambda on every pass.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ReturnTabAction(num2, navController, 1);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer2.endReplaceGroup();
                    VapeStoreTopBarKt.VapeStoreTopBar(navController, true, "Rincian Pesanan", 0L, 0L, function0, null, composer2, 432, 88);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2051853961, iIntValue3, -1, "com.example.vapestore.ui.screens.AdminRefundRequestsScreen.<anonymous>.<anonymous>.<anonymous> (AdminRefundRequestsScreen.kt:98)");
                    }
                    int i = 0;
                    // The index is counted by hand. After Int.MAX_VALUE iterations, i would wrap
                    // to negative, and throwIndexOverflow reports that instead of continuing.
                    for (Object obj3 : (List) this.$dateFrom$delegate) {
                        int i2 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) obj3;
                        // A tab is selected when the state's current value equals its position, so
                        // a value outside 0 to size minus 1 selects no tab; for example, 3 with
                        // three labels selects none.
                        boolean z2 = ((MutableIntState) this.$dateTo$delegate).getIntValue() == i;
                        // The same group key opens on every iteration, so the groups are told
                        // apart by position, and the setter remembered for a position stays with
                        // that tab while the list keeps its length.
                        composer3.startReplaceGroup(1235161479);
                        // Only the index is compared, because the state object is the same
                        // captured field on every iteration; a position keeps its cached setter as
                        // long as its index is unchanged.
                        boolean zChanged2 = composer3.changed(i);
                        Object objRememberedValue2 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            objRememberedValue2 = new IntStateSetter(i, (MutableIntState) this.$dateTo$delegate, 1);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 function02 = (Function0) objRememberedValue2;
                        composer3.endReplaceGroup();
                        // Each tab's label is a remembered composable lambda wrapping a
                        // ChipLabelLambda of kind 4 with this label string.
                        TabKt.Tab_wqdebIU(z2, function02, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(878428605, true, new ChipLabelLambda(str, 4), composer3, 54), null, 0L, 0L, null, composer3, 24576, 492);
                        i = i2;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
