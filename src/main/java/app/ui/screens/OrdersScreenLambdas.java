/*
 * Builds five composable lambdas once, at class load, each from a fixed key and a content body.
 * Two of them are also exposed under second names. Those aliases hold the same objects, not
 * copies, so callers using either name share one instance.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OrdersScreenLambdas {
    /**
     * Key 502848917 is the one ChangePasswordBackIconLambda uses for its trace event.
     */
    public static final ComposableLambda changePasswordBackLambda = ComposableLambdaKt.composableLambdaInstance(502848917, false, ChangePasswordBackIconLambda.INSTANCE);
    public static final ComposableLambda detailLambda = ComposableLambdaKt.composableLambdaInstance(1720570004, false, ComposableLambdaSource.detailContent);
    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-2136694629, false, ComposableLambdaSource.emptyContent);
    public static final ComposableLambda filterLambda = ComposableLambdaKt.composableLambdaInstance(1696422547, false, ComposableLambdaSource.filterContent);
    public static final ComposableLambda statusLambda = ComposableLambdaKt.composableLambdaInstance(1564783996, false, ComposableLambdaSource.statusContent);
    /** The change-password top bar's back icon and title, by the names ScreenLambda2 gives them. */
    public static final ComposableLambda navigationIconContent = changePasswordBackLambda;
    /**
     * Assigned after detailLambda, so it holds that built object rather than null.
     */
    public static final ComposableLambda titleContent = detailLambda;
}
