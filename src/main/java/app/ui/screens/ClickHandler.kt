package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * A flag's handler: kind 14 (the login password field's eye button) flips it; every other kind
 * (a dropdown's or sheet's dismiss, a dialog's dismiss button) clears it.
 */
class ClickHandler(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Any kind other than 14 clears the flag, so an unknown kind acts as a dismiss.
        when (kind) {
            // Repeated taps alternate between showing and hiding the password.
            14 -> state.value = !state.value
            else -> state.value = false
        }
    }
}
