package app.ui.screens

/**
 * The contentType of a lazy list built with items(list) and no content type: Compose's default,
 * null for every index. kind tells the lists apart.
 */
class ContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    /**
     * Returns null for every index, whatever items and kind hold, so all rows share one content
     * type.
     */
    override fun invoke(index: Int): Any? = null
}
