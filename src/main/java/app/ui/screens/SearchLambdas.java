/*
 * Builds two shared, untracked ComposableLambda objects when the class loads, wrapping bodies held
 * in DialogLambdas and LambdaHolderC, so callers reuse them across compositions.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchLambdas {
    public static final ComposableLambda searchHeaderLambda = ComposableLambdaKt.composableLambdaInstance(-1626124526, false, DialogLambdas.dialogLambdaR);
    public static final ComposableLambda searchEmptyLambda = ComposableLambdaKt.composableLambdaInstance(1729896296, false, LambdaHolderC.holderLambdaO);
}
