package app.ui.screens;

/**
 * The bodies ComposableLambdaGroupA (the order detail's holder) names under this compiler name.
 * They are not the product list's lambdas of that name: those are ComposeLambdaRegistry's, under
 * other keys, and it has no lambda8. No file holds these and nothing calls their fields (only the
 * members named).
 */
public final class ComposableSingletons$ProductListScreenKt {
    /**
     * Every field is the same NONE instance, so an identity check cannot tell one from another.
     */
    public static final HolderTextBody lambda1 = HolderTextBody.NONE;
    public static final HolderTextBody lambda2 = HolderTextBody.NONE;
    public static final HolderTextBody lambda3 = HolderTextBody.NONE;
    public static final HolderTextBody lambda4 = HolderTextBody.NONE;
    public static final HolderTextBody lambda5 = HolderTextBody.NONE;
    public static final HolderTextBody lambda6 = HolderTextBody.NONE;
    public static final HolderTextBody lambda7 = HolderTextBody.NONE;
    public static final HolderTextBody lambda8 = HolderTextBody.NONE;

    private ComposableSingletons$ProductListScreenKt() {
    }
}
