package app.ui.screens;

/**
 * The body ComposableLambdaGroupA.composableLambdaA18 names (an order detail lambda between its
 * WhatsApp labels); no file holds it, nothing calls the field and its place tells nothing of what it
 * draws.
 */
public final class CheckoutScreenLambda {
    /**
     * The same shared HolderTextBody.NONE instance that the other holders' unnamed bodies use.
     */
    public static final HolderTextBody INSTANCE = HolderTextBody.NONE;

    private CheckoutScreenLambda() {
    }
}
