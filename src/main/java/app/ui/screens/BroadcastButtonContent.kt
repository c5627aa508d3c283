/*
 * Fills the body of a row-scoped button, switching between a busy spinner and a send icon with a
 * label. The switch follows sendingState, which the caller sets and clears around the send.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.BroadcastButtonContent(sendingState: MutableState<Boolean>) {
    if (sendingState.value) {
        // While sendingState is true, the spinner replaces both the icon and the label, so no text
        // shows.
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
    } else {
        // The 8dp spacer sits between the icon and the label.
        Icon(Icons.Default.Send, null); Spacer(Modifier.width(8.dp)); Text("Kirim Broadcast")
    }
}
