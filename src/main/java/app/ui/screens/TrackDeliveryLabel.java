package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The label of the order detail's track-shipment button (OrderShippingInfoCard, through
 * ComposableLambdaGroupA.resiButtonContent = composableLambdaA20): the words the screen gave it.
 */
public final class TrackDeliveryLabel {
    /**
     * One shared label; the private constructor keeps this class a holder only.
     */
    public static final TextButtonLabel instance = new TextButtonLabel("Lacak Pengiriman");

    private TrackDeliveryLabel() {
    }
}
