package app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import kotlin.jvm.internal.Ref

/**
 * A no-argument action whose mode picks the effect: modes 0 and 1 store value into a
 * MutableIntState, and mode 2 hands target and value to LoremIpsum.a.
 */
internal class IntStateSetter private constructor(
    private val value: Int,
    private val target: Any,
    private val mode: Int
) : Function0<Any?> {

    constructor(value: Int, state: MutableIntState, mode: Int) : this(value = value, target = state, mode = mode)

    constructor(target: Ref.IntRef, value: Int) : this(value = value, target = target, mode = 2)

    override fun invoke(): Any? {
        when (mode) {
            0 -> (target as MutableIntState).intValue = value
            1 -> (target as MutableIntState).intValue = value
            else -> return LoremIpsum.a(target as Ref.IntRef, value)
        }
        // Modes 0 and 1 return Unit. Only mode 2 returns the delegated call's result.
        return Unit
    }
}
