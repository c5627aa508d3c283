package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one static composable lambda with a fixed key.
 */
public abstract class ListLambdaHolder {
    public static final ComposableLambda lambda$1741830559$app_release = ComposableLambdaKt.composableLambdaInstance(1741830559, false, DetailLambdas.INSTANCE);
}
