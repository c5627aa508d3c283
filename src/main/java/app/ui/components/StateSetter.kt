/*
 * Writes into one MutableState, with kind choosing how the incoming value is checked or
 * transformed first. An instance is passed wherever an (Any?) -> Unit callback is expected, and
 * any unlisted kind takes the plain String case.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class StateSetter(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each kind needs a state and argument of matching type, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> state.value = value as String
            3 -> state.value = value as String
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as String
            8 -> state.value = value as String
            9 -> state.value = value as String
            10 -> state.value = value as String
            11 -> state.value = value as String
            // Kinds 12, 21 and 22 drop the whole edit if any character is not a digit; an empty
            // string still passes.
            12 -> {
                val s = value as String
                if (s.all { it.isDigit() }) {
                    state.value = s
                }
            }
            13 -> state.value = value as String
            // Ignores the argument and flips the stored Boolean, so two calls restore it.
            14 -> state.value = (state.value as Boolean).not()
            15 -> state.value = value as String
            16 -> {
                val s = value as String
                // Strips non-digits instead of rejecting, so "a1b2" becomes "12".
                state.value = s.filter { it.isDigit() }
            }
            17 -> state.value = value as String
            18 -> state.value = value as String
            19 -> state.value = (state.value as Boolean).not()
            20 -> state.value = value as String
            21 -> {
                val s = value as String
                if (s.all { it.isDigit() }) {
                    state.value = s
                }
            }
            22 -> {
                val s = value as String
                if (s.all { it.isDigit() }) {
                    state.value = s
                }
            }
            // Stores the given Boolean rather than toggling.
            23 -> state.value = value as Boolean
            24 -> state.value = value as String
            25 -> state.value = value as String
            26 -> state.value = value as Boolean
            27 -> state.value = value as String
            28 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}
