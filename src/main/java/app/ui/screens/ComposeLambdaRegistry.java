/*
 * Holds seven shared composable lambda instances, each created once when the class initializes and
 * reused by every caller instead of being allocated during composition. Each pairs a fixed key
 * with a block defined elsewhere. The false argument creates them untracked.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaRegistry {

    /**
     * Unlike most fields here, the block comes from a group holder field rather than a singleton
     * INSTANCE.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-331210283, false, ComposeLambdaRegistryGroup.registryLambda1);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(887069334, false, SearchIconLambda3.instance);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1977799311, false, BackIconLambda3.INSTANCE);

    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1569960761, false, FilterIconLambda.INSTANCE);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1697206703, false, ComposeLambdaRegistryLambda5.INSTANCE);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(2113448002, false, ComposeLambdaRegistryLambda6.INSTANCE);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-428512747, false, ComposeLambdaRegistryLambda7.INSTANCE);
}
