/*
 * Predicate that reports whether a string equals expected, ignoring case; usable as a (String) ->
 * Boolean.
 */
package app.invoice.style

class IgnoreCaseMatcher(
    val expected: String,
    val mode: Int,
) : (String) -> Boolean {
    override fun invoke(it: String): Boolean = when (mode) {
        0 -> it.equals(expected, ignoreCase = true)
        else -> it.equals(expected, ignoreCase = true)
    }
}
