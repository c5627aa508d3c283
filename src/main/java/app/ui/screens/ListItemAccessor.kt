package app.ui.screens

/**
 * Resolves the list item at the given index and yields no content type.
 * Every [kind] behaves the same way.
 */
internal class ListItemAccessor(
    val items: List<*>,
    val kind: Int
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still runs so an out-of-range index throws here, even though no content type is
        // returned.
        items[index]
        return null
    }
}
