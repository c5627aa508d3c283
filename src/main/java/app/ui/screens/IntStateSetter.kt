package app.ui.screens

import androidx.compose.runtime.MutableIntState

/**
 * A no-argument action whose mode picks the effect: modes 0 and 1 store value into a
 * MutableIntState. (Mode 2, a ui-tooling LoremIpsum lambda merged in here, called a minified
 * member, LoremIpsum.a, that the real library hides.)
 */
internal class IntStateSetter private constructor(
    private val value: Int,
    private val target: Any,
    private val mode: Int
) : Function0<Any?> {

    constructor(value: Int, state: MutableIntState, mode: Int) : this(value = value, target = state, mode = mode)

    override fun invoke(): Any? {
        when (mode) {
            0 -> (target as MutableIntState).intValue = value
            1 -> (target as MutableIntState).intValue = value
        }
        return Unit
    }
}
