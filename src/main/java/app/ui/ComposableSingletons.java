/*
 * Holds shared composable lambda singletons, each built once during class initialization by
 * wrapping a content block from LambdaSingletons, ContentTypeLambda or MainContentLambdaKt in a
 * ComposableLambda under its own integer key. All are created with tracking off, and callers share
 * these objects rather than building new ones on each composition. Two further fields expose
 * existing instances under second names instead of creating new ones.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * Each integer is the key that identifies this lambda's group to the runtime; every key in
     * this class is distinct.
     */
    public static final ComposableLambda iconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(873228982, false, LambdaSingletons.iconContent);
    /**
     * Unlike its neighbours, this block comes from a static getter call, so initializing this
     * class also triggers initialization of MainContentLambdaKt.
     */
    public static final ComposableLambda textLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1711922703, false, MainContentLambdaKt.getMainContentLambda());
    public static final ComposableLambda sectionLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1407990472, false, LambdaSingletons.sectionContent);
    public static final ComposableLambda cartItemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(537411263, false, ContentTypeLambda.cartItemContent);
    public static final ComposableLambda tabRowLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1572811962, false, LambdaSingletons.tabRowContent);
    public static final ComposableLambda toolbarLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1967215801, false, LambdaSingletons.toolbarContent);
    public static final ComposableLambda orderSummaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1185225476, false, ContentTypeLambda.orderSummaryContent);
    public static final ComposableLambda addressLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(163201158, false, ContentTypeLambda.addressContent);
    public static final ComposableLambda refundListLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-113710389, false, LambdaSingletons.refundListContent);
    public static final ComposableLambda buttonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-624722548, false, LambdaSingletons.buttonContent);
    public static final ComposableLambda productLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1963687610, false, ContentTypeLambda.productContent);
    public static final ComposableLambda checkoutLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2079652156, false, ContentTypeLambda.checkoutContent);
    public static final ComposableLambda dialogLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-980830207, false, LambdaSingletons.dialogContent);
    public static final ComposableLambda bannerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-607432750, false, LambdaSingletons.bannerContent);
    /**
     * The admin gate's no-access OK button (MainActivity.kt:352) and password dialog Batal button
     * (:383), the lambdas sectionLambda and addressLambda wrap, by the names ScreenLambda2 calls them.
     */
    public static final ComposableLambda adminGateFirstButtonContent = sectionLambda;
    /**
     * Static fields initialize in source order, so both aliases must stay below sectionLambda and
     * addressLambda; placed above them, they would read null.
     */
    public static final ComposableLambda adminGateSecondButtonContent = addressLambda;
    public static final ComposableLambda footerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(626631537, false, LambdaSingletons.footerContent);
}
