/*
 * Holds nine composable lambdas for the order-history screens as static fields. Each is created
 * once when the class first loads and shared by every call site, so reading one is just a field
 * read. The false argument turns off tracking for each of them.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrderHistoryComposables {
    /**
     * The first five wrap content from OrderHistoryLambdas.
     */
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(1534301854, false, OrderHistoryLambdas.orderHistoryLambda1Content);
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-1339875139, false, OrderHistoryLambdas.orderHistoryLambda2Content);
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(-1899965581, false, OrderHistoryLambdas.orderHistoryLambda3Content);
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(1703214302, false, OrderHistoryLambdas.orderHistoryLambda4Content);
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(-1716630568, false, OrderHistoryLambdas.orderHistoryLambda5Content);
    /**
     * The last four wrap content from ComposeLambdaHolder rather than OrderHistoryLambdas.
     */
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(2082692671, false, ComposeLambdaHolder.orderHistoryLambda6Content);
    public static final ComposableLambda composableLambda7 = ComposableLambdaKt.composableLambdaInstance(-197479008, false, ComposeLambdaHolder.orderHistoryLambda7Content);
    public static final ComposableLambda composableLambda8 = ComposableLambdaKt.composableLambdaInstance(-709167291, false, ComposeLambdaHolder.orderHistoryLambda8Content);
    public static final ComposableLambda composableLambda9 = ComposableLambdaKt.composableLambdaInstance(1754335486, false, ComposeLambdaHolder.orderHistoryLambda9Content);
}
