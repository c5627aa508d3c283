package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The checkout success view's QRIS save button label (ComposableSingletons2 lambda 4, between the
 * success title and the account number's copy icon); it saves the QRIS picture to the gallery
 * (AdminActionHandler kind 2, whose toast says "QRIS berhasil disimpan ke Galeri").
 */
public final class QrisSaveButtonContent {
    /**
     * One shared label. The constructor is private, so no other instance is made.
     */
    public static final TextButtonLabel INSTANCE = new TextButtonLabel("Simpan QRIS");

    private QrisSaveButtonContent() {
    }
}
