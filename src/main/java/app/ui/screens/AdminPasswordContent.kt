/*
 * Renders a password prompt made of an instruction line, a single-line text field, and a red error
 * line under the field. The field shows passwordState, and its edits go to a
 * PasswordFieldCallbacks built from both states. Both MutableState holders come from the caller,
 * so reading them here recomposes the block whenever either one is written.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.PasswordFieldCallbacks

class AdminPasswordContent(
    val passwordState: MutableState<String>,
    val errorState: MutableState<String?>,
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            Text("Masukkan password untuk membuka area admin.")
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = remember {
                    // Remembered with no keys, so the callback is built once and keeps the first
                    // passwordState and errorState it saw, even if later calls pass other holders.
                    PasswordFieldCallbacks(
                        passwordState = passwordState,
                        errorState = errorState,
                        field = 7,
                    )
                },
                label = ComposableLambdaGroupB.composableLambdaB04,
                placeholder = ComposableLambdaGroupB.composableLambdaB05,
                singleLine = true,
            )
            val error: String? = errorState.value
            // Null, empty and whitespace-only errors all hide both the spacer and the message.
            if (!error.isNullOrBlank()) {
                Spacer(Modifier.height(6.dp))
                Text(errorState.value.orEmpty(), color = Color.Red, fontSize = 12.sp)
            }
        }
    }
}
