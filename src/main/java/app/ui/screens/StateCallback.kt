/*
 * Turns an integer action code into a no-argument callback on one shared state: most codes set it
 * to true or false, codes 10 and 11 flip it, and codes 1 to 3 return a new state holding its
 * current value.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Shared no-argument callback; [action] selects what is done with [state]. */
class StateCallback(val action: Int, val state: MutableState<in Boolean>) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> state.value = false
            // Codes 1 and 2 cast the value to String first; code 3 copies it as read.
            1 -> return mutableStateOf(state.value as String)
            2 -> return mutableStateOf(state.value as String)
            3 -> return mutableStateOf(state.value)
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = true
            7 -> state.value = false
            8 -> state.value = true
            9 -> state.value = false
            10 -> state.value = !(state.value as Boolean)
            11 -> state.value = !(state.value as Boolean)
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = true
            16 -> state.value = false
            17 -> state.value = false
            18 -> state.value = true
            else -> state.value = false
        }
        // Every code that writes the state, including unknown codes, returns Unit.
        return Unit
    }
}
