package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The login screen (the admin OTP dialog)'s dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_LoginScreenKt {
    /**
     * The OTP dialog's only dismiss label; its handler just closes the dialog.
     */
    public static final TextButtonLabel buttonContent293 = new TextButtonLabel("Batal");

    private ComposableSingletons_LoginScreenKt() {
    }
}
