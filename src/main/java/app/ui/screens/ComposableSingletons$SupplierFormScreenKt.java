package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The bodies ComposableLambdaGroupB (ComposableSingletons$ProfileScreenKt: its bodies 7, 8 and 10
 * trace that name, so B0N is lambda-N) names under this compiler name; no file holds them and no
 * route, menu or file names a supplier screen (only the members named). They are lambda-1 and
 * lambda-2, before the logout card (lambda-6): the admin password dialog's button labels
 * (UserProfile, ProfileScreen.kt:275), Masuk (ActionButtonSlot kind 2, through textButtonLabel) and
 * Batal (StateButtonSlot's words).
 */
public final class ComposableSingletons$SupplierFormScreenKt {
    /**
     * The order follows B01 and B02; swapping the two fields swaps the confirm and dismiss words.
     */
    public static final TextButtonLabel lambda1 = new TextButtonLabel("Masuk");
    public static final TextButtonLabel lambda2 = new TextButtonLabel("Batal");

    private ComposableSingletons$SupplierFormScreenKt() {
    }
}
