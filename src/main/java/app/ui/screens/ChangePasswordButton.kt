/*
 * Shows the password-change button's label, swapping it for a 24dp spinner tinted onPrimary while
 * the shared loading flag is true.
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
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ChangePasswordButton(passwordLoading: MutableState<Boolean>) {
    // Reading the state's value during composition subscribes this content, so when the caller
    // flips the flag the label and spinner swap on the next recomposition.
    if (passwordLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.onPrimary
        )
    } else {
        Text("Ganti Password")
    }
}
