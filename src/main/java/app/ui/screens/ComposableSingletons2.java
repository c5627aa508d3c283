/*
 * Holds the screen's slot composables as static ComposableLambda singletons, so every composition
 * reuses the same lambda objects. Each field wraps a body, either a singleton INSTANCE or a static
 * lambda from another holder, under a fixed integer key, with tracking turned off. Three aliases
 * expose the slots a top bar and a success view need: lambda6, lambda7 and a title built from the
 * string "Checkout".
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * The class is abstract and has only static fields, so it serves as a holder and is never
 * instantiated.
 */
public abstract class ComposableSingletons2 {
    /**
     * Each key identifies its lambda's group in the composition. For example, lambda7's key
     * -949093601 matches the trace key that BackIconLambda2 uses, so keys must stay unique among
     * these fields.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1033040968, false, SettingsComposables.checkoutLambda1);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1979306650, false, LambdaBodyE.checkoutLambda2);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1730888996, false, CheckoutSuccessText.INSTANCE);
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-421723590, false, QrisSaveButtonContent.INSTANCE);
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(792323506, false, CopyIconLambda.INSTANCE);
    /**
     * This field must stay declared before checkoutButtonLabel, which copies it during static
     * initialization. If it were declared after the alias, the alias would read null.
     */
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1282394978, false, LambdaBodyE.checkoutLambda6);
    /**
     * This field must stay declared above navigationIconContent for the same static-initialization
     * order reason. It wraps BackIconLambda2.INSTANCE.
     */
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-949093601, false, BackIconLambda2.INSTANCE);
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-1511533086, false, SettingsComposables.checkoutLambda8);
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-338203067, false, SettingsComposables.checkoutLambda9);
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1508886850, false, LambdaBodyE.checkoutLambda10);
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(131121603, false, SettingsComposables.checkoutLambda11);
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1024646674, false, CheckCircleIconContent.INSTANCE);
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(1541056671, false, SettingsComposables.checkoutLambda13);
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(989007728, false, SettingsComposables.checkoutLambda14);
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1189321995, false, LambdaBodyE.checkoutLambda15);
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(813123501, false, SettingsComposables.checkoutLambda16);
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-78265924, false, SettingsComposables.checkoutLambda17);
    /**
     * These are created once when the class loads. Because the tracking argument is false, the
     * wrapper never reports that its body changed.
     */
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(359754177, false, LambdaBodyE.checkoutLambda18);
    /** The success view's button label, as TopBarSlot names it: lambda6. */
    public static final ComposableLambda checkoutButtonLabel = lambda6;
    /** The top bar's back icon, as ScreenLambda2 names it: lambda7. */
    public static final ComposableLambda navigationIconContent = lambda7;
    /** The top bar's title, as ScreenLambda2 names it: the name the cart's checkout button gives the screen. */
    public static final Function2 titleContent = new TopBarTitleContent("Checkout");
}
