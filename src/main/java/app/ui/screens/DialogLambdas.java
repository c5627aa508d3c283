package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Holds ComposableLambda instances made once; the integer keys must stay unchanged.
 */
public abstract class DialogLambdas {
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(1297239318, false, AgeConfirmButtonLabel.INSTANCE);
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(786453016, false, ExitButtonContent.INSTANCE);
    /** The forgot-password form's email field label, a body SharedComposables wraps. */
    public static final Function2 tipCardContent = LambdaBodyE.emailLabel;
    /** The notification list's top-bar title, a body NotificationListLambdas wraps. */
    public static final Function2 emptyContent = NotificationTitleContent.INSTANCE;
}
