/*
 * Renders a two-step admin access form where stepState picks the step: the value 1 shows OTP entry
 * with a send button, and any other value shows a masked password field. The caller owns every
 * MutableState. The text fields write typed input straight into otpState and passwordState. The
 * button passes email, scope, context and sendEnabledState on to AdminStepOneAction. Nothing here
 * changes stepState, so moving between steps is left to the caller or that action.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun AdminAccessFormContent(
    email: String,
    coroutineScope: CoroutineScope,
    context: Context,
    stepState: MutableState<Int>,
    otpState: MutableState<String>,
    sendEnabledState: MutableState<Boolean>,
    passwordState: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Only the exact value 1 selects the OTP step; 0, 2 or any other number falls through to
        // the password step.
        if (stepState.value == 1) {
            Text("Kami akan mengirim OTP ke: $email")
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(value = otpState.value, onValueChange = { otpState.value = it }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true, label = { Text("Masukkan OTP") })
            Spacer(Modifier.height(8.dp))
            // The button is enabled only while sendEnabledState is false. Once it turns true, the
            // button stays disabled and shows the alternate label until that state is reset
            // elsewhere.
            TextButton(onClick = { AdminStepOneAction(email, coroutineScope, context, sendEnabledState) }, enabled = !sendEnabledState.value, content = { Text(if (sendEnabledState.value) "Otentikasi OTP (30d)" else "Kirim OTP") })
        } else {
            OutlinedTextField(value = passwordState.value, onValueChange = { passwordState.value = it }, visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password), singleLine = true, label = { Text("Password Akses") })
            Spacer(Modifier.height(8.dp))
            Text("Setelah berhasil, fitur admin akan terbuka untuk sesi ini.")
        }
    }
}
