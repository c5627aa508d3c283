/*
 * Holds one ComposableLambda wrapping TopSellingTitleComposable.INSTANCE, built once and untracked
 * when the class loads, and shared by every use.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AddressScreenLambdas {
    public static final ComposableLambda placeholderLambda = ComposableLambdaKt.composableLambdaInstance(-160142984, false, TopSellingTitleComposable.INSTANCE);
}
