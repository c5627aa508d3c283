package core.base

/**
 * Text checks the screens and coroutines call as StringUtils.isBlank; a null text counts as blank.
 */
object StringUtils {
    /**
     * JvmStatic lets Java callers use it as a plain static method.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
