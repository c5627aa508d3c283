package app.invoice.style

import functions.ComposableFunction1

class IgnoreCaseMatcher(
    val expected: String,
    val mode: Int,
) : ComposableFunction1<String, Boolean> {
    /**
     * Both branches compare without case, so mode never changes the result.
     */
    override fun invoke(it: String): Boolean = when (mode) {
        0 -> it.equals(expected, ignoreCase = true)
        else -> it.equals(expected, ignoreCase = true)
    }
}
