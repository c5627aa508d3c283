package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The edit-profile screen's dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_EditProfileScreenKt {
    /**
     * The single dismiss label, with the same text as the other Batal labels.
     */
    public static final TextButtonLabel buttonContent340 = new TextButtonLabel("Batal");

    private ComposableSingletons_EditProfileScreenKt() {
    }
}
