/*
 * Holds four shared, untracked composable lambda instances, created once at class initialization,
 * each wrapping a block defined elsewhere under a fixed key. Callers read the static fields rather
 * than building these lambdas during composition.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaRegistryTwo {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-915383531, false, ComposeLambdaRegistryTwoLambda1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1420038294, false, TipsDetailBackIconLambda.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1204231719, false, ShareIconLambda.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(51156874, false, ComposeLambdaRegistryTwoGroup.registryTwoLambda4);
}
