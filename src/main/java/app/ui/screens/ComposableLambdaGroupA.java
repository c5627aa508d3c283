/*
 * Builds a fixed set of Compose lambda singletons once, in the class's static initializer, so
 * every reader gets the same ComposableLambda objects for the life of the class. Each instance
 * pairs an integer key with a block taken from the payment-method and product-list screen
 * singleton holders, or from button-content objects. All fields are public static final and are
 * set only in the static block. One field is an alias of another rather than a separate instance.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaGroupA {
    /**
     * Fields A01 to A21 are each assigned exactly once in the static block below, so from outside
     * the class they are read only after that block has run.
     */
    public static final ComposableLambda composableLambdaA01;
    public static final ComposableLambda composableLambdaA02;
    public static final ComposableLambda composableLambdaA03;
    public static final ComposableLambda composableLambdaA04;
    public static final ComposableLambda composableLambdaA05;
    public static final ComposableLambda composableLambdaA06;
    public static final ComposableLambda composableLambdaA07;
    public static final ComposableLambda composableLambdaA08;
    public static final ComposableLambda composableLambdaA09;
    public static final ComposableLambda composableLambdaA10;
    public static final ComposableLambda composableLambdaA11;
    public static final ComposableLambda composableLambdaA12;
    public static final ComposableLambda composableLambdaA13;
    public static final ComposableLambda composableLambdaA14;
    public static final ComposableLambda composableLambdaA15;
    public static final ComposableLambda composableLambdaA16;
    public static final ComposableLambda composableLambdaA17;
    public static final ComposableLambda composableLambdaA18;
    public static final ComposableLambda composableLambdaA19;
    public static final ComposableLambda composableLambdaA20;
    public static final ComposableLambda composableLambdaA21;
    /**
     * Not a separate instance: the static block assigns it the same object as composableLambdaA20,
     * so both names share one lambda and its key.
     */
    public static final ComposableLambda resiButtonContent;

    /**
     * Usable only through a subclass, since the class is abstract; all state is static, so an
     * instance carries none of it.
     */
    public ComposableLambdaGroupA() {
    }

    static {
        // composableLambdaInstance(key, tracked, block) wraps block with the integer key Compose
        // uses to identify its group, and false leaves the instance untracked. Each key in this
        // block differs from the others, so two fields share an identity only through the alias at
        // the end.
        composableLambdaA01 = ComposableLambdaKt.composableLambdaInstance(-1589975094, false, ComposableSingletons$PaymentMethodScreenKt.lambda1);
        composableLambdaA02 = ComposableLambdaKt.composableLambdaInstance(1813602777, false, ComposableSingletons$PaymentMethodScreenKt.lambda6);
        composableLambdaA03 = ComposableLambdaKt.composableLambdaInstance(-2043344418, false, ComposableSingletons$ProductListScreenKt.lambda4);
        composableLambdaA04 = ComposableLambdaKt.composableLambdaInstance(-1850413217, false, ComposableSingletons$ProductListScreenKt.lambda5);
        composableLambdaA05 = ComposableLambdaKt.composableLambdaInstance(-325651213, false, ComposableSingletons$PaymentMethodScreenKt.lambda7);
        composableLambdaA06 = ComposableLambdaKt.composableLambdaInstance(2042570562, false, ComposableSingletons$PaymentMethodScreenKt.lambda8);
        composableLambdaA07 = ComposableLambdaKt.composableLambdaInstance(2073092615, false, ComposableSingletons$ProductListScreenKt.lambda6);
        composableLambdaA08 = ComposableLambdaKt.composableLambdaInstance(-2128280104, false, ComposableSingletons$ProductListScreenKt.lambda7);
        composableLambdaA09 = ComposableLambdaKt.composableLambdaInstance(-1697700114, false, ComposableSingletons$ProductListScreenKt.lambda8);
        composableLambdaA10 = ComposableLambdaKt.composableLambdaInstance(-276909811, false, ComposableSingletons$ProductListScreenKt.lambda1);
        composableLambdaA11 = ComposableLambdaKt.composableLambdaInstance(-7838336, false, ComposableSingletons$PaymentMethodScreenKt.lambda2);
        composableLambdaA12 = ComposableLambdaKt.composableLambdaInstance(22683717, false, ComposableSingletons$ProductListScreenKt.lambda2);
        composableLambdaA13 = ComposableLambdaKt.composableLambdaInstance(-1053380111, false, ComposableSingletons$ProductListScreenKt.lambda3);
        composableLambdaA14 = ComposableLambdaKt.composableLambdaInstance(2138650706, false, ComposableSingletons$PaymentMethodScreenKt.lambda3);
        composableLambdaA15 = ComposableLambdaKt.composableLambdaInstance(-832355895, false, ComposableSingletons$PaymentMethodScreenKt.lambda4);
        composableLambdaA16 = ComposableLambdaKt.composableLambdaInstance(149986632, false, ComposableSingletons$PaymentMethodScreenKt.lambda5);
        // The block is a Function3 over RowScope, Composer and a boxed Integer of change flags.
        // The adapter unboxes it with intValue() before calling ConfirmButtonLabel, and returns
        // Unit as the Kotlin function type requires.
        composableLambdaA17 = ComposableLambdaKt.composableLambdaInstance(949130522, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ConfirmButtonLabel.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
        // CheckoutScreenLambda.INSTANCE and the objects passed for A20 and A21 go in directly as
        // blocks, unlike the A17 and A19 adapters.
        composableLambdaA18 = ComposableLambdaKt.composableLambdaInstance(422467907, false, CheckoutScreenLambda.INSTANCE);
        // Same unboxing adapter as A17, here forwarding to WhatsAppButtonContent.
        composableLambdaA19 = ComposableLambdaKt.composableLambdaInstance(-762607262, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { WhatsAppButtonContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
        // TrackDeliveryLabel exposes a lowercase instance field rather than INSTANCE; this object
        // also backs resiButtonContent.
        composableLambdaA20 = ComposableLambdaKt.composableLambdaInstance(-1622669827, false, TrackDeliveryLabel.instance);
        composableLambdaA21 = ComposableLambdaKt.composableLambdaInstance(-1091479551, false, ReceiptButtonContent.INSTANCE);
        // Must come after the A20 assignment, because Java's definite-assignment rule rejects
        // reading a blank final static by simple name before it is set. Afterwards both fields
        // refer to one object.
        resiButtonContent = composableLambdaA20;
    }
}
