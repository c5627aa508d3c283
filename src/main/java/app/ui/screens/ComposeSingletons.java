/*
 * Holds twenty-seven composable lambda instances, each built once during class initialization from
 * a fixed key and a block. The blocks live in SingletonLambdaGroup, SingletonLambdaGroupTwo or a
 * singleton INSTANCE class. Because the fields are static and final, every caller gets the same
 * object, so Compose sees an unchanged lambda across recompositions and can skip content that
 * depends only on it. All are created with tracking off. Callers read the fields directly; for
 * example, AdminOrderButtonLambda passes lambda12 and lambda16 as TextButton content.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-2021839248, false, SingletonLambdaGroup.adminOrdersLambda1);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(997347377, false, CheckIconLambda.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-2140303870, false, RefreshIconLambda.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(769453305, false, ReturnSendIconLambda.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1044530576, false, SingletonLambdaGroup.adminOrdersLambda5);

    /**
     * The key matches the one SearchIconLambda reports when tracing, and the block is that class's
     * single instance.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1602514639, false, SearchIconLambda.INSTANCE);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(738401787, false, SingletonLambdaGroupTwo.adminOrdersLambda7);

    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(194726550, false, SingletonLambdaGroup.adminOrdersLambda8);

    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-1478184666, false, SingletonLambdaGroup.adminOrdersLambda9);

    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(958277839, false, SingletonLambdaGroup.adminOrdersLambda10);

    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1898636592, false, SingletonLambdaGroup.adminOrdersLambda11);

    /**
     * Used as the content of the first dialog button in AdminOrderButtonLambda.
     */
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1344185332, false, SingletonLambdaGroupTwo.adminOrdersLambda12);

    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1427019342, false, SingletonLambdaGroupTwo.adminOrdersLambda13);

    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(87088013, false, SingletonLambdaGroup.adminOrdersLambda14);

    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(848969324, false, SingletonLambdaGroup.adminOrdersLambda15);

    /**
     * Used as the content of the second dialog button in AdminOrderButtonLambda.
     */
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(459449525, false, SingletonLambdaGroupTwo.adminOrdersLambda16);

    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(1983212147, false, SingletonLambdaGroupTwo.adminOrdersLambda17);

    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(-797647794, false, SingletonLambdaGroup.adminOrdersLambda18);

    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-35766483, false, SingletonLambdaGroup.adminOrdersLambda19);

    /**
     * One of five fields here whose block is a standalone INSTANCE class rather than a group
     * holder field.
     */
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(1229615409, false, AdminOrdersLambda20.INSTANCE);

    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-1020208671, false, SingletonLambdaGroupTwo.adminOrdersLambda21);

    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(737838044, false, SingletonLambdaGroupTwo.adminOrdersLambda22);

    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1197771245, false, SingletonLambdaGroupTwo.adminOrdersLambda23);

    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(-1877761414, false, SingletonLambdaGroupTwo.adminOrdersLambda24);

    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(-425286282, false, SingletonLambdaGroupTwo.adminOrdersLambda25);

    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(-1682383601, false, SingletonLambdaGroup.adminOrdersLambda26);

    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(-1324165432, false, SingletonLambdaGroupTwo.adminOrdersLambda27);
}
