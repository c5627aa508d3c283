/*
 * Holds a group of screen composables as shared ComposableLambda instances that are built once
 * when the class initialises. Each instance wraps a function object under a fixed integer key with
 * tracking turned off. Callers therefore reuse the same object instead of building a new lambda on
 * each composition. Eleven instances are created, and one further field aliases the first of them.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaGroupB {
    public static final ComposableLambda composableLambdaB01;
    public static final ComposableLambda composableLambdaB02;
    public static final ComposableLambda composableLambdaB03;
    public static final ComposableLambda composableLambdaB04;
    public static final ComposableLambda composableLambdaB05;
    public static final ComposableLambda composableLambdaB06;
    public static final ComposableLambda composableLambdaB07;
    public static final ComposableLambda composableLambdaB08;
    public static final ComposableLambda composableLambdaB09;
    public static final ComposableLambda composableLambdaB10;
    public static final ComposableLambda composableLambdaB11;
    /**
     * An alias, not a separate instance: it refers to the same object as composableLambdaB01.
     */
    public static final ComposableLambda textButtonLabel;

    /**
     * Never needed for access, because every member is static.
     */
    public ComposableLambdaGroupB() {
    }

    static {
        // The first argument is the group key for the lambda, and false turns off tracking for the
        // instance.
        composableLambdaB01 = ComposableLambdaKt.composableLambdaInstance(-1300728558, false, ComposableSingletons$SupplierFormScreenKt.lambda1);
        composableLambdaB02 = ComposableLambdaKt.composableLambdaInstance(-1836642608, false, ComposableSingletons$SupplierFormScreenKt.lambda2);
        composableLambdaB03 = ComposableLambdaKt.composableLambdaInstance(-1383525717, false, ComposableSingletons$SupplierListScreenKt.lambda2);
        composableLambdaB04 = ComposableLambdaKt.composableLambdaInstance(1222768378, false, ComposableSingletons$SupplierListScreenKt.lambda3);
        composableLambdaB05 = ComposableLambdaKt.composableLambdaInstance(-268470981, false, ComposableSingletons$SupplierListScreenKt.lambda4);
        // Some entries wrap the INSTANCE singletons of named classes, while others wrap lambda
        // fields from the supplier screens.
        composableLambdaB06 = ComposableLambdaKt.composableLambdaInstance(1215711961, false, LogoutCardContent.INSTANCE);
        composableLambdaB07 = ComposableLambdaKt.composableLambdaInstance(414403679, false, SettingsIconLambda.INSTANCE);
        composableLambdaB08 = ComposableLambdaKt.composableLambdaInstance(-273101806, false, CartIconContent.INSTANCE);
        composableLambdaB09 = ComposableLambdaKt.composableLambdaInstance(425917768, false, ComposableSingletons$SupplierListScreenKt.lambda5);
        composableLambdaB10 = ComposableLambdaKt.composableLambdaInstance(-840013839, false, ProfileChatIconContent.INSTANCE);
        composableLambdaB11 = ComposableLambdaKt.composableLambdaInstance(-140994265, false, ComposableSingletons$SupplierListScreenKt.lambda1);
        // Must stay after the assignment of composableLambdaB01, because reading that final field
        // before it is assigned would not compile.
        textButtonLabel = composableLambdaB01;
    }
}
