package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds ComposableLambda instances made once; the integer keys must stay unchanged.
 */
public abstract class DialogLambdas {
    public static final ComposableLambda cardLambda = ComposableLambdaKt.composableLambdaInstance(1297239318, false, AgeConfirmButtonLabel.INSTANCE);
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(786453016, false, ExitButtonContent.INSTANCE);
}
