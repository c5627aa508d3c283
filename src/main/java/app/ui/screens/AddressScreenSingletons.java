package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the address screen, each created once under a fixed key: the add icon of
 * its floating action button.
 */
public abstract class AddressScreenSingletons {
    /**
     * Created once when the class loads and shared by every composition; the key must stay stable
     * and unique.
     */
    @SuppressWarnings("unchecked")
    public static final Function2<Composer, Integer, Unit> addIconLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(-1914231722, false, AddIconLambda.INSTANCE);
}
