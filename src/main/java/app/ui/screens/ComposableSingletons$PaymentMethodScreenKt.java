package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The bodies ComposableLambdaGroupA (the order detail's holder) names under this compiler name; no
 * file holds them and no route, menu or file names a payment-method screen (only the members
 * named). lambda1 is the red confirm button of the cancel dialog (OrderDetailButtonLambda,
 * composableLambdaA01), with the words the screen gives it; nothing calls the others.
 */
public final class ComposableSingletons$PaymentMethodScreenKt {
    /**
     * true gives this confirm button its red look; the plain dismiss labels use the one-argument
     * form.
     */
    public static final TextButtonLabel lambda1 = new TextButtonLabel("Ya, Batalkan", true);
    /**
     * lambda2 to lambda8 are the same NONE object, kept only so each name can be read.
     */
    public static final HolderTextBody lambda2 = HolderTextBody.NONE;
    public static final HolderTextBody lambda3 = HolderTextBody.NONE;
    public static final HolderTextBody lambda4 = HolderTextBody.NONE;
    public static final HolderTextBody lambda5 = HolderTextBody.NONE;
    public static final HolderTextBody lambda6 = HolderTextBody.NONE;
    public static final HolderTextBody lambda7 = HolderTextBody.NONE;
    public static final HolderTextBody lambda8 = HolderTextBody.NONE;

    private ComposableSingletons$PaymentMethodScreenKt() {
    }
}
