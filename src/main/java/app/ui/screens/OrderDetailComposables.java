package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The order detail's tracking button label that DetailScreenContent (mode 0, the button whose
 * click saves the tracking number through ProfileActions) names and no file held (only the member
 * named).
 */
public final class OrderDetailComposables {
    public static final TextButtonLabel composableLambda5 = new TextButtonLabel("Simpan");

    private OrderDetailComposables() {
    }
}
