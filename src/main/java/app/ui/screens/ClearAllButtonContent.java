package app.ui.screens;

import app.ui.TextButtonLabel;

/**
 * Composable label of the search-history top bar's button that clears every entry.
 */
public final class ClearAllButtonContent {
    /**
     * A single shared instance, since the text never changes.
     */
    public static final TextButtonLabel INSTANCE = new TextButtonLabel("Hapus Semua");
}
