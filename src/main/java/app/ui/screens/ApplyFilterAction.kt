package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.room.checkAppVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings row's update check: raises the checking flag and asks the server for the latest
 * version; checkAppVersion fills the dialog's title, notes and address, opens it when the server
 * names a newer version, and clears the flag.
 */
class ApplyFilterAction(
    val scope: CoroutineScope,
    val checking: MutableState<Boolean>,
    val context: Context,
    val title: MutableState<String>,
    val notes: MutableState<String>,
    val downloadUrl: MutableState<String>,
    val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checking.value = true
        scope.launch { checkAppVersion(context, title, notes, downloadUrl, showDialog, checking) }
    }
}
