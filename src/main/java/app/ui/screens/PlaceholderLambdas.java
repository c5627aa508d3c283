/*
 * Holds one composable lambda, built at class load with a fixed key around
 * LambdaHolder.placeholderContent.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlaceholderLambdas {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(154665078, false, LambdaHolder.placeholderContent);
}
