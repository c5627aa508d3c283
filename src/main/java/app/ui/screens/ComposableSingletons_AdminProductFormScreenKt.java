package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The product form's dialog button labels that ScreenContentLambda3 names and no file held; each is a
 * dismiss button whose handler only closes its dialog (only the members named).
 */
public final class ComposableSingletons_AdminProductFormScreenKt {
    public static final TextButtonLabel buttonContent235 = new TextButtonLabel("Batal");

    private ComposableSingletons_AdminProductFormScreenKt() {
    }
}
