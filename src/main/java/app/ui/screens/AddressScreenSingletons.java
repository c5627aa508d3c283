package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas of the address screen, each created once under a fixed key: the add icon of
 * its floating action button.
 */
public abstract class AddressScreenSingletons {
    public static final ComposableLambda addIconLambda = ComposableLambdaKt.composableLambdaInstance(-1914231722, false, AddIconLambda.INSTANCE);
}
