/*
 * Two shared composable lambda singletons, each created once at class load. Each wraps a stateless
 * content object under a fixed key with tracking turned off.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(1841314888, false, ComposeLambdaHolder.instance);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1703511461, false, WishlistDeleteIconContent.INSTANCE);
}
