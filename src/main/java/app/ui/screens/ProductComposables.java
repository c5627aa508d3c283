/*
 * Holds nine ComposableLambda singletons built once when the class is initialised, each wrapping a
 * shared body object under its own integer key. Each field is therefore one object, reused
 * wherever it is read.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract so it is not instantiated directly; all it offers is static.
 */
public abstract class ProductComposables {
    /**
     * Each call gets a key, the tracked flag and the body; all nine pass false for tracked, and no
     * two keys are equal.
     */
    public static final ComposableLambda productA = ComposableLambdaKt.composableLambdaInstance(-1562547588, false, LogoImageContent.INSTANCE);
    public static final ComposableLambda productB = ComposableLambdaKt.composableLambdaInstance(1032602973, false, LoginComposables.lambdaL);
    public static final ComposableLambda productC = ComposableLambdaKt.composableLambdaInstance(1248643295, false, PersonIconComposable.instance);
    public static final ComposableLambda productD = ComposableLambdaKt.composableLambdaInstance(983803398, false, LoginComposables.lambdaM);
    public static final ComposableLambda productE = ComposableLambdaKt.composableLambdaInstance(-1854844664, false, EmailIconComposable.instance);
    public static final ComposableLambda productF = ComposableLambdaKt.composableLambdaInstance(847776101, false, LoginComposables.lambdaN);
    public static final ComposableLambda productG = ComposableLambdaKt.composableLambdaInstance(-1990871961, false, RegisterLockIconLambda.INSTANCE);
    public static final ComposableLambda productH = ComposableLambdaKt.composableLambdaInstance(711748804, false, LoginComposables.lambdaO);
    public static final ComposableLambda productI = ComposableLambdaKt.composableLambdaInstance(-2126899258, false, RegisterLockIconLambda2.INSTANCE);
}
