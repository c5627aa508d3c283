/*
 * Four shared ComposableLambda singletons. Each wraps an existing content body under its own fixed
 * key and is created once when the class initialises.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static fields, so it serves as a namespace rather than a type to instantiate.
 */
public abstract class ScreenLambdas {
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-2043621200, false, LoginComposables.emptyStateContent);
    public static final ComposableLambda itemRowLambda = ComposableLambdaKt.composableLambdaInstance(323824113, false, SearchBackIconLambda.INSTANCE);
    public static final ComposableLambda priceLabelLambda = ComposableLambdaKt.composableLambdaInstance(1711175997, false, ClearAllButtonContent.INSTANCE);
    public static final ComposableLambda dividerLambda = ComposableLambdaKt.composableLambdaInstance(1079167737, false, DeleteIconLambda4.INSTANCE);
}
