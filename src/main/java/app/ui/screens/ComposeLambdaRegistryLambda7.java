package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * The product list's filter sheet clear button label (ComposeLambdaRegistry's lambda7, key
 * -428512747, the third body after the filter button's icon at ProductListScreen.kt:344), with the
 * words FilterSheetContent.kt gives that button.
 */
public final class ComposeLambdaRegistryLambda7 {
    /**
     * A fixed label shared by every use; changing these words changes every clear button that uses
     * it.
     */
    public static final TextButtonLabel INSTANCE = new TextButtonLabel("Hapus Semua Filter");

    private ComposeLambdaRegistryLambda7() {
    }
}
