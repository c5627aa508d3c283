package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The product form's dialog button labels that no file held (only the members named): the dismiss
 * button ScreenContentLambda3 names, whose handler only closes its dialog, and the delete dialog's
 * confirm label RedTextButtonLambda names (as AdminProductFormLambdas.textButtonContent).
 */
public final class ComposableSingletons_AdminProductFormScreenKt {
    /**
     * A plain dismiss label; its handler only closes the dialog.
     */
    public static final TextButtonLabel buttonContent235 = new TextButtonLabel("Batal");

    /** The delete dialog's red confirm button (RedTextButtonLambda, AdminProductFormScreen.kt:199). */
    public static final TextButtonLabel textButtonContent = new TextButtonLabel("Hapus");

    private ComposableSingletons_AdminProductFormScreenKt() {
    }
}
