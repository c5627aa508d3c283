package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * The cart screen's top-bar pieces as CartTopBar and ScreenLambda2 name them; no file held this
 * holder, so it has only the members named: the title (lambda-1, no trace left, in the words the
 * cart's bar gives it) and the back icon (lambda-2, CartBackIcon, CartScreen.kt:55).
 */
public final class ComposableLambdaCache {
    public static final Function2 titleLambda = new TopBarTitleContent("Keranjang");
    /**
     * Key 1364701683 identifies this lambda's group; a different key makes Compose treat it as new
     * content and drop the state remembered inside it.
     */
    public static final ComposableLambda navigationIconContent = ComposableLambdaKt.composableLambdaInstance(1364701683, false, CartBackIcon.INSTANCE);

    private ComposableLambdaCache() {
    }
}
