/*
 * Four shared composable lambda singletons, built once when the class loads. Each wraps a
 * stateless content object under a fixed key with tracking turned off, so callers can reuse these
 * instances instead of allocating new lambdas.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(38616791, false, ImageIconLambda.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1868714112, false, ChatLocationIconContent.INSTANCE);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(-1887176581, false, ChatLambdaHolder.instance);
    /**
     * This key equals the trace key used inside ChatSendIconLambda.
     */
    public static final ComposableLambda fourthLambda = ComposableLambdaKt.composableLambdaInstance(1389242783, false, ChatSendIconLambda.INSTANCE);
}
