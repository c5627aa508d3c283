/*
 * Send action that passes the text in a query state to ChatViewModel.sendMessage together with
 * three captured integers, but only when the text is not blank.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.chat.ChatViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitIfNotBlank implements Function0 {
    public final ChatViewModel $messageHandler;
    /**
     * Passed to sendMessage as its first, second and fourth arguments in the order A, B, C, with
     * the text between B and C.
     */
    public final int $optionA;
    public final int $optionB;
    public final int $optionC;
    public final MutableState $query;
    public final Context $context;

    public SubmitIfNotBlank(ChatViewModel messageHandler, int optionA, int optionB, int optionC, MutableState query, Context context) {
        this.$messageHandler = messageHandler;
        this.$optionA = optionA;
        this.$optionB = optionB;
        this.$optionC = optionC;
        this.$query = query;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        MutableState query = this.$query;
        // isBlank is true for empty text and for text made only of whitespace, so "" and "   "
        // send nothing; a non-String value in the state throws at the cast.
        if (!kotlin.text.StringsKt.isBlank((String) query.getValue())) {
            // The value is read from the state again rather than reused; an AdminActionHandler of
            // kind 1, built from the context and the same query state, goes to sendMessage as its
            // last argument.
            this.$messageHandler.sendMessage(this.$optionA, this.$optionB, (String) query.getValue(), this.$optionC, new AdminActionHandler(this.$context, query, 1));
        }
        return Unit.INSTANCE;
    }
}
