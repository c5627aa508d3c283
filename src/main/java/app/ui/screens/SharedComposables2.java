/*
 * Holds six ComposableLambda singletons created once at class initialisation, each wrapping a body
 * object under its own key, plus two fields that are the same objects as sharedA and sharedB.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposables2 {
    /**
     * All six pass false for tracked, and no two keys are equal.
     */
    public static final ComposableLambda sharedA = ComposableLambdaKt.composableLambdaInstance(-227486384, false, LambdaBodyE.lambdaP);
    public static final ComposableLambda sharedB = ComposableLambdaKt.composableLambdaInstance(-770419439, false, RefundRefreshIconLambda.INSTANCE);
    public static final ComposableLambda sharedC = ComposableLambdaKt.composableLambdaInstance(363057378, false, AdminRefundRefreshIconLambda.INSTANCE);
    public static final ComposableLambda sharedD = ComposableLambdaKt.composableLambdaInstance(-1023503489, false, SettingsComposables.lambdaU);
    public static final ComposableLambda sharedE = ComposableLambdaKt.composableLambdaInstance(-177231087, false, SettingsComposables.lambdaV);
    public static final ComposableLambda sharedF = ComposableLambdaKt.composableLambdaInstance(-1093845229, false, SettingsComposables.lambdaW);
    /** The refund requests' top bar: its title and back icon. */
    public static final ComposableLambda topBarTitle = sharedA;
    /**
     * Same object as sharedB rather than a separate wrapper; it must stay below sharedB, since
     * static fields are initialised in textual order.
     */
    public static final ComposableLambda navigationIconContent = sharedB;
}
