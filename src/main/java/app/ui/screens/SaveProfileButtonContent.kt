/*
 * Provides a button's content, which depends on isLoading: a 24 dp progress spinner in the
 * onPrimary colour while the flag is true, and the save-changes label otherwise.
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
fun RowScope.SaveProfileButtonContent(isLoading: MutableState<Boolean>) {
    // Reading isLoading.value here makes this content recompose each time the flag changes.
    if (isLoading.value) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = MaterialTheme.colorScheme.onPrimary
        )
    } else {
        Text("Simpan Perubahan")
    }
}
