package app.ui.screens;

/**
 * The bodies OrderHistoryComposables' first five lambdas name (only the members named): no file
 * holds them, no trace key of theirs is in the tree and nothing reads that holder's fields, so
 * nothing tells what they draw.
 */
public final class OrderHistoryLambdas {
    public static final HolderTextBody orderHistoryLambda1Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda2Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda3Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda4Content = HolderTextBody.NONE;
    public static final HolderTextBody orderHistoryLambda5Content = HolderTextBody.NONE;

    private OrderHistoryLambdas() {
    }
}
