/*
 * Holds nine static ComposableLambda wrappers, each built once during class initialization around
 * an existing function object taken from another holder class. Screens can pass these wrappers
 * directly as slot content without allocating them per composition. Every wrapper has its own
 * fixed key, all nine keys are distinct, and all are created with tracking off.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda instances shared by several screens.
 */
public abstract class SharedComposableLambdas {

    /**
     * Reading AddTransactionIconLambda.INSTANCE here triggers that class's initialization if it
     * has not run yet. The same holds for each holder referenced below, in declaration order.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
        1883781145, false, AddTransactionIconLambda.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(
        -122725593, false, DeleteIconLambda.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(
        1287205289, false, LambdaHolderC.lambda1);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(
        -455745032, false, LambdaHolderC.lambda2);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(
        1815594685, false, DialogLambdas.lambda1);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(
        -1738221877, false, DialogLambdas.lambda2);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(
        1464807938, false, DialogLambdas.lambda3);

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(
        562539662, false, DialogLambdas.lambda4);

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(
        790323781, false, DialogLambdas.lambda5);

}
