/*
 * Fills a submit button's row with an 18 dp spinner while isLoading is true, or with the label
 * "Kirim" otherwise. Because it reads the shared state, it recomposes whenever loading changes.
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

class SubmitButtonContent3(
    private val isLoading: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text("Kirim")
        }
    }
}
