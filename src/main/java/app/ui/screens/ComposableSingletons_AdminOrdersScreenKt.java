package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The admin order card's dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_AdminOrdersScreenKt {
    /**
     * Each dialog has its own instance with the same text; the number suffixes tell them apart by
     * name.
     */
    public static final TextButtonLabel buttonContent428 = new TextButtonLabel("Batal");
    public static final TextButtonLabel buttonContent437 = new TextButtonLabel("Batal");
    public static final TextButtonLabel buttonContent446 = new TextButtonLabel("Batal");
    public static final TextButtonLabel buttonContent608 = new TextButtonLabel("Batal");

    private ComposableSingletons_AdminOrdersScreenKt() {
    }
}
