package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * Bodies that Java holders such as PlaceholderLambdas wrap; written from where those holders are
 * shown (only the members the holders name).
 */
public final class LambdaHolder {
    /** The stamp card's claim-reward button label. */
    public static final TextButtonLabel placeholderContent = new TextButtonLabel("Klaim Hadiah");

    /**
     * No instances: the class only carries the static label that holders read.
     */
    private LambdaHolder() {
    }
}
