package app.ui.screens;

import app.ui.TopBarTitleContent;

import kotlin.jvm.functions.Function2;

/**
 * Titles and texts of the settings screen that AppComposableSingletons wraps and no file held;
 * written from where the screen shows them (only the members the holder names).
 */
public final class SettingsItemLambdas {
    /** The delete-account dialog's title, the words of its settings row. */
    public static final Function2 listItem = new ChipLabelLambda("Hapus Akun", 10);
    /** The delete-account dialog's text. */
    public static final Function2 dialog = new ChipLabelLambda("Hapus permanen akun dan data Anda?", 10);
    /** The settings top bar's title, the name the profile menu gives the screen. */
    public static final Function2 chip = new TopBarTitleContent("Pengaturan");
    /** The notification dialog's title, the words of its settings row. */
    public static final Function2 footer = new ChipLabelLambda("Notifikasi", 10);

    /**
     * No instances: the class only holds fields for the holder. All three ChipLabelLambda fields
     * pass the same 10.
     */
    private SettingsItemLambdas() {
    }
}
