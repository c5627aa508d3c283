package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The profile screen's dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_UserProfileKt {
    /**
     * The profile dialog's single dismiss label; its handler only closes the dialog.
     */
    public static final TextButtonLabel buttonContent292 = new TextButtonLabel("Batal");

    private ComposableSingletons_UserProfileKt() {
    }
}
