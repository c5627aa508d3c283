/*
 * Holds two composable lambdas that are built once when the class loads: the notification screen's
 * back icon and a wrapper around DialogLambdas.emptyContent.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotificationListLambdas {
    /**
     * Key -160543217 matches the key that NotificationBackIconLambda passes to traceEventStart.
     */
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(-160543217, false, NotificationBackIconLambda.INSTANCE);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-772130802, false, DialogLambdas.emptyContent);
}
