/*
 * Holds ten ComposableLambda singletons built once at class initialisation, plus
 * navigationIconContent, which is not a new wrapper but the same object as composableA. The first
 * wraps a back-icon body; the other nine wrap bodies held in AdminComposables fields.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
    /**
     * Must stay above navigationIconContent, because static fields are initialised in textual
     * order and that field copies this one.
     */
    public static final ComposableLambda composableA = ComposableLambdaKt.composableLambdaInstance(430526021, false, AddAddressBackIconLambda.INSTANCE);
    public static final ComposableLambda composableB = ComposableLambdaKt.composableLambdaInstance(-303978173, false, AdminComposables.lambdaH);
    public static final ComposableLambda composableC = ComposableLambdaKt.composableLambdaInstance(885194028, false, AdminComposables.lambdaI);
    public static final ComposableLambda composableD = ComposableLambdaKt.composableLambdaInstance(-151816373, false, AdminComposables.lambdaJ);
    public static final ComposableLambda composableE = ComposableLambdaKt.composableLambdaInstance(-1188826774, false, AdminComposables.lambdaK);
    public static final ComposableLambda composableF = ComposableLambdaKt.composableLambdaInstance(2069130121, false, AdminComposables.lambdaL);
    public static final ComposableLambda composableG = ComposableLambdaKt.composableLambdaInstance(1032119720, false, AdminComposables.lambdaM);
    public static final ComposableLambda composableH = ComposableLambdaKt.composableLambdaInstance(-4890681, false, AdminComposables.lambdaN);
    public static final ComposableLambda composableI = ComposableLambdaKt.composableLambdaInstance(-1355485729, false, AdminComposables.lambdaO);
    /**
     * Wraps lambdaG, so field letters and body letters do not line up; its key still differs from
     * every other key here.
     */
    public static final ComposableLambda composableJ = ComposableLambdaKt.composableLambdaInstance(-1695952376, false, AdminComposables.lambdaG);
    /** The top bar's back icon, as ScreenLambda2 names it: composableA. */
    public static final ComposableLambda navigationIconContent = composableA;
}
