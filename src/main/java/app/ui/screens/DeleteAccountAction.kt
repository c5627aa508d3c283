package app.ui.screens

import androidx.compose.runtime.MutableState

/** Opens (kind 18) or closes (any other kind) the settings dialog whose flag it holds. */
class DeleteAccountAction(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = kind == 18
    }
}
