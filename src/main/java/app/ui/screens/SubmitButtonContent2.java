package app.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The return form's submit button content (ScreenButtonLambda branch 1) in the row form a button
 * takes: SubmitButtonContent2.kt's spinner while sending, else "Kirim".
 */
public final class SubmitButtonContent2 implements Function3 {
    public final MutableState isSending;

    public SubmitButtonContent2(MutableState isSending) {
        this.isSending = isSending;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags arrive boxed as a Number.
        int changed = ((Number) obj2).intValue();
        // Drawing is skipped only when the flags report nothing changed and the composer allows
        // skipping. Otherwise the content is drawn again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spinner-or-"Kirim" choice is made in the called function from isSending.
            SubmitButtonContent2Kt.SubmitButtonContent2((RowScope) scope, this.isSending, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
