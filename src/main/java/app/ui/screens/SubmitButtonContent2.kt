/*
 * Fills a submit button's row. While isSending is true, an 18 dp spinner with a 2 dp stroke
 * replaces the label text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.SubmitButtonContent2(isSending: MutableState<Boolean>) {
    // Reading value here makes this composable recompose whenever the flag flips.
    if (isSending.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(18.dp),
            strokeWidth = 2.dp
        )
    } else {
        Text("Kirim")
    }
}
