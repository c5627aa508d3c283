package app.ui.screens;

/**
 * The label of the order detail's track-shipment button (OrderShippingInfoCard, through
 * ComposableLambdaGroupA.resiButtonContent = composableLambdaA20): the words the screen gave it.
 */
public final class TrackDeliveryLabel {
    public static final HolderTextBody instance = new HolderTextBody(-1622669827, "Lacak Pengiriman", false, "OrderDetailScreen");

    private TrackDeliveryLabel() {
    }
}
