package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The order detail's dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_OrderDetailScreenKt {
    /**
     * Three dialogs, three instances with the same text; each field is known by its suffix.
     */
    public static final TextButtonLabel buttonContent276 = new TextButtonLabel("Batal");
    public static final TextButtonLabel buttonContent359 = new TextButtonLabel("Batal");
    public static final TextButtonLabel buttonContent559 = new TextButtonLabel("Batal");

    private ComposableSingletons_OrderDetailScreenKt() {
    }
}
