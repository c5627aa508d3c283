package app.ui.screens;

import kotlin.jvm.functions.Function2;

/**
 * The chat screen's body that its holder ComposableSingletons wraps and no file held (only the
 * member named): lambda-3, between the location icon and the send icon, the message field's
 * placeholder in the words ChatInputContent gives it.
 */
public final class ChatLambdaHolder {
    public static final Function2 instance = new ChipLabelLambda("Tulis pesan...", 10);

    private ChatLambdaHolder() {
    }
}
