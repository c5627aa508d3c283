/*
 * Fills the forgot-password button's row with either a 24 dp progress spinner or the bold label
 * text. Both are drawn in the theme's onPrimary color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ForgotPasswordButtonContent(
    val loading: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Reading loading.value here subscribes this composable to the state. Changing the flag
        // elsewhere recomposes the row and swaps the spinner and the label.
        if (loading.value) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.onPrimary
            )
        } else {
            Text(
                "KIRIM LINK RESET",
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
