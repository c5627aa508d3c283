package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * Button labels of the settings screen that AppComposableSingletons wraps and no file held; written
 * from where the screen shows them (only the members the holder names).
 */
public final class SettingsLambdas {
    /** The delete-account dialog's confirm button (SettingsLogoutButton, drawn red). */
    public static final TextButtonLabel topBar = new TextButtonLabel("Hapus");
    /** The delete-account dialog's dismiss button. */
    public static final TextButtonLabel fab = new TextButtonLabel("Batal");
    /** The notification dialog's save button (TextButtonContent mode 0). */
    public static final TextButtonLabel saveButton = new TextButtonLabel("Simpan");
    /** The notification dialog's dismiss button. */
    public static final TextButtonLabel card = new TextButtonLabel("Batal");
    /** The update dialog's confirm button (TextButtonContent's other mode). */
    public static final TextButtonLabel emptyState = new TextButtonLabel("Perbarui");
    /** The update dialog's dismiss button. */
    public static final TextButtonLabel badge = new TextButtonLabel("Nanti");

    /**
     * No instances. The two Batal labels are separate objects, one per dialog, so each holder
     * member keeps its own field and changing one leaves the other as it is.
     */
    private SettingsLambdas() {
    }
}
