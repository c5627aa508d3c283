package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The product list's filter sheet apply button label (ComposeLambdaRegistry's lambda6, key
 * 2113448002, the second body after the filter button's icon at ProductListScreen.kt:344), with the
 * words FilterSheetContent.kt gives that button.
 */
public final class ComposeLambdaRegistryLambda6 {
    /**
     * A fixed label shared by every use; changing these words changes every apply button that uses
     * it.
     */
    public static final TextButtonLabel INSTANCE = new TextButtonLabel("Terapkan Filter");

    private ComposeLambdaRegistryLambda6() {
    }
}
