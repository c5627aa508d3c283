/*
 * Creates composable lambda instances once, at class initialization, and exposes them again under
 * descriptive aliases. lambda2 wraps ArrowBackIconLambda.instance under the key that lambda traces
 * with, and the other lambdaN fields wrap fields of AdminComposables.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SingletonLambdaHolder {
    /**
     * Static initializers run top to bottom, so the lambdaN fields must stay declared above the
     * aliases, which would otherwise read null.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(354732656, false, AdminComposables.lambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(909660849, false, ArrowBackIconLambda.instance);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1820419793, false, AdminComposables.lambda3);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1463393960, false, AdminComposables.lambda4);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(1227569463, false, AdminComposables.lambda5);
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1113958968, false, AdminComposables.lambda6);
    /** The broadcast screen's top bar: its title and back icon. */
    public static final ComposableLambda titleContent = lambda1;
    /**
     * The same object as lambda2, not a copy.
     */
    public static final ComposableLambda navigationIconContent = lambda2;
    /** The broadcast form's field labels, in the order the form shows them, and the image field's placeholder. */
    public static final ComposableLambda titleLabel = lambda3;
    /**
     * Each label alias is the same object as the lambdaN field it names.
     */
    public static final ComposableLambda messageLabel = lambda4;
    public static final ComposableLambda quantityLabel = lambda5;
    public static final ComposableLambda quantityPlaceholder = lambda6;
}
