/*
 * Holds four composable lambdas for the checkout screens as static fields. Each is built once when
 * the class initializes and is then shared by every reader, with tracking turned off by the false
 * argument.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CheckoutComposables {
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-1528220467, false, ComposeLambdaHolder.checkoutLambda1Content);
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1020484406, false, ComposeLambdaHolder.checkoutLambda2Content);
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(320497169, false, ComposeLambdaHolder.checkoutLambda3Content);
    /**
     * Unlike the first three, this one wraps RefundBackButtonContent's single shared instance
     * rather than content held in ComposeLambdaHolder.
     */
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(893693315, false, RefundBackButtonContent.INSTANCE);
}
