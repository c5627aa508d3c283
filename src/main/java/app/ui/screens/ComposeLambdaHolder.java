package app.ui.screens;

import app.ui.TextButtonLabel;

import kotlin.jvm.functions.Function2;

/**
 * Bodies that the holders MainComposables (product detail), ComposableLambdas (wishlist),
 * CheckoutComposables and OrderHistoryComposables wrap and no file held (only the members named). No trace of these lambdas is left; the product
 * detail's words are the ones its review section and review dialog show (ProductDetailUi.kt).
 */
public final class ComposeLambdaHolder {
    /** The empty wishlist's button (lambda-1, before the delete icon at WishlistScreen.kt:168). */
    public static final TextButtonLabel instance = new TextButtonLabel("Jelajahi Produk");
    /** The review section's write-review button (lambda-9, between the action bar and the 3D viewer). */
    public static final TextButtonLabel formContent = new TextButtonLabel("Tulis Ulasan");
    /** The review dialog's title (lambda-12, after the zoom dialog). */
    public static final Function2 menuContent = new ChipLabelLambda("Tulis Ulasan", 10);
    /** The review dialog's send button (lambda-13). */
    public static final TextButtonLabel dialogContent = new TextButtonLabel("Kirim");
    /**
     * CheckoutComposables' first three bodies and OrderHistoryComposables' sixth to ninth: no trace
     * key of theirs is in the tree and nothing reads those holders' fields, so nothing tells what
     * they draw (HolderTextBody.NONE).
     */
    public static final HolderTextBody checkoutLambda1Content = HolderTextBody.NONE;
    /**
     * This is the same NONE object as the field above, so giving one slot its own body means
     * replacing only that field.
     */
    public static final HolderTextBody checkoutLambda2Content = HolderTextBody.NONE;
    public static final HolderTextBody checkoutLambda3Content = HolderTextBody.NONE;
    /**
     * The order-history fields take the same shared NONE instance as the checkout ones.
     */
    public static final HolderTextBody orderHistoryLambda6Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda7Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda8Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda9Content = HolderTextBody.NONE;

    /**
     * A holder of static fields only; it is never instantiated.
     */
    private ComposeLambdaHolder() {
    }
}
