/*
 * Creates eight ComposableLambda values once, when the class initializes. Each comes from
 * composableLambdaInstance with its own fixed key, tracking turned off, and a shared content
 * object. Two more fields reuse the first two.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and made only of static fields, so it cannot be instantiated directly.
 */
public abstract class ComposableLambdas3 {
    /**
     * Each key is a fixed integer that identifies its lambda to the Compose runtime; keep the keys
     * distinct and unchanged.
     */
    public static final ComposableLambda lambdaAdminRefundRequests = ComposableLambdaKt.composableLambdaInstance(-1288038320, false, AdminComposables.INSTANCE);

    public static final ComposableLambda lambdaAdminChat = ComposableLambdaKt.composableLambdaInstance(-2060874991, false, BackIconContent.INSTANCE);

    public static final ComposableLambda lambdaAdminDashboard = ComposableLambdaKt.composableLambdaInstance(-1201586933, false, AboutUsHeader.instance);

    /**
     * This adapter unboxes the Integer argument with intValue() before calling
     * ShoppingGuideContent.INSTANCE.invoke, then returns Unit itself.
     */
    public static final ComposableLambda lambdaAdminProduct = ComposableLambdaKt.composableLambdaInstance(-123405182, false, (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ShoppingGuideContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });

    public static final ComposableLambda lambdaAdminAnalytics = ComposableLambdaKt.composableLambdaInstance(1646018228, false, AboutUsCardItem.INSTANCE);

    public static final ComposableLambda lambdaAdminOrders = ComposableLambdaKt.composableLambdaInstance(609007827, false, AboutUsBranchesLambda.INSTANCE);

    public static final ComposableLambda lambdaAdminNotification = ComposableLambdaKt.composableLambdaInstance(-428002574, false, AboutUsSpacerItem.INSTANCE);

    public static final ComposableLambda lambdaAdminFinancial = ComposableLambdaKt.composableLambdaInstance(-708591768, false, MapsButtonContent.instance);

    /** The about-us top bar: its title and back icon. */
    public static final ComposableLambda titleContent = lambdaAdminRefundRequests;

    /**
     * Static initializers run in declaration order, so lambdaAdminChat is already set when this
     * alias reads it; moving the alias above that field would leave it null.
     */
    public static final ComposableLambda navigationIconContent = lambdaAdminChat;
}
