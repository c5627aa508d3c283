/*
 * Holds sixteen composable blocks as static ComposableLambda instances, each made once when the
 * class loads and shared by every caller. Each wraps a block defined elsewhere under a fixed
 * integer group key. Two of them adapt a boxed Integer flags argument to an invoke that takes an
 * int.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdas4 {
    /**
     * The lambda unboxes the Integer flags with intValue, forwards them to LoginLogoContent and
     * returns Unit as Function2 requires; a null Integer would throw here.
     */
    public static final ComposableLambda lambdaSlot01 = ComposableLambdaKt.composableLambdaInstance(-920093464, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { LoginLogoContent.INSTANCE.invoke(composer, changed.intValue()); return Unit.INSTANCE; });
    /**
     * The integer is the group key the block composes under. Changing a key changes the group
     * identity, so state remembered under the old key is not reused. The false argument creates
     * the instance untracked.
     */
    public static final ComposableLambda lambdaSlot02 = ComposableLambdaKt.composableLambdaInstance(2143256301, false, ComposableSingletons$LoginScreenKt2.lambda$2143256301$app_release);
    public static final ComposableLambda lambdaSlot03 = ComposableLambdaKt.composableLambdaInstance(42924783, false, ComposableSingletons$LoginScreenKt2.lambda$42924783$app_release);
    public static final ComposableLambda lambdaSlot04 = ComposableLambdaKt.composableLambdaInstance(15998324, false, ComposableSingletons$LoginScreenKt2.lambda$15998324$app_release);
    public static final ComposableLambda lambdaSlot05 = ComposableLambdaKt.composableLambdaInstance(1946526213, false, ComposableSingletons$LoginScreenKt2.lambda$1946526213$app_release);
    public static final ComposableLambda lambdaSlot06 = ComposableLambdaKt.composableLambdaInstance(-615951223, false, ComposableSingletons$LoginScreenKt2.lambda$_615951223$app_release);
    public static final ComposableLambda lambdaSlot07 = ComposableLambdaKt.composableLambdaInstance(-2072364278, false, ComposableSingletons$LoginScreenKt2.lambda$_2072364278$app_release);
    public static final ComposableLambda lambdaSlot08 = ComposableLambdaKt.composableLambdaInstance(766189963, false, EmailIconLambda.instance);
    public static final ComposableLambda lambdaSlot09 = ComposableLambdaKt.composableLambdaInstance(1392289778, false, ComposableSingletons$LoginScreenKt2.lambda$1392289778$app_release);
    public static final ComposableLambda lambdaSlot10 = ComposableLambdaKt.composableLambdaInstance(-1809892236, false, LoginLockIcon.INSTANCE);
    /**
     * Same adapter as the first slot but with three parameters; it passes the RowScope receiver
     * unchanged to ForgotPasswordTextLambda.
     */
    public static final ComposableLambda lambdaSlot11 = ComposableLambdaKt.composableLambdaInstance(-709889024, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ForgotPasswordTextLambda.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
    /**
     * This block comes from a getter call made once during class initialisation, not from a static
     * field.
     */
    public static final ComposableLambda lambdaSlot12 = ComposableLambdaKt.composableLambdaInstance(-814489551, false, GoogleSignInButtonLambdaKt.getGoogleSignInButtonLambda());
    public static final ComposableLambda lambdaSlot13 = ComposableLambdaKt.composableLambdaInstance(549082438, false, ComposableSingletons$LoginScreenKt2.lambda$549082438$app_release);
    public static final ComposableLambda lambdaSlot14 = ComposableLambdaKt.composableLambdaInstance(2114106848, false, ComposableSingletons$LoginScreenKt2.lambda$2114106848$app_release);
    public static final ComposableLambda lambdaSlot15 = ComposableLambdaKt.composableLambdaInstance(313028745, false, ComposableSingletons$LoginScreenKt2.lambda$313028745$app_release);
    public static final ComposableLambda lambdaSlot16 = ComposableLambdaKt.composableLambdaInstance(-1177168673, false, ComposableSingletons$LoginScreenKt2.lambda$_1177168673$app_release);
}
