package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Opens (kind 18) or closes (any other kind) the settings dialog whose flag it holds; kinds 10 and
 * 11 (ScreenContentLambda3's eye buttons of the register form) flip the password's visibility.
 */
class DeleteAccountAction(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 10 and 11 toggle the flag. Every other kind sets a fixed value, true only for
            // 18, so repeated calls leave the flag unchanged.
            10, 11 -> state.value = !state.value
            else -> state.value = kind == 18
        }
    }
}
