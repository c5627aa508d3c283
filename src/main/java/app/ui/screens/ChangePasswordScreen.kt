package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences

/**
 * The old password, the new one and its confirmation, each with its visibility toggle, and the
 * Ganti Password button: ProfileActions' password branch checks the pair and the length, then
 * changePassword asks the server, which refuses a wrong old password.
 */
@Composable
fun ChangePasswordScreen(navController: NavController) {
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val oldVisible = remember { mutableStateOf(false) }
    val newVisible = remember { mutableStateOf(false) }
    val confirmVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = AppPreferences.currentUser

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Ganti Password", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(
                        onClick = { navController.popBackStack() },
                        content = composableLambdaInstance(502848917, false, ChangePasswordBackIconLambda.INSTANCE) as @Composable () -> Unit
                    )
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(24.dp)
        ) {
            ChangePasswordField(oldPassword, "Password Lama", oldVisible, composableLambdaInstance(-1050320746, true, PasswordVisibilityToggle(oldVisible)))
            ChangePasswordField(newPassword, "Password Baru", newVisible, composableLambdaInstance(-945600833, true, PasswordVisibilityIcon(newVisible)))
            ChangePasswordField(confirmPassword, "Konfirmasi Password Baru", confirmVisible, composableLambdaInstance(-352112162, true, ConfirmPasswordVisibilityIcon(confirmVisible)))
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = ProfileActions(context, newPassword, confirmPassword, isLoading, oldPassword, user, scope, navController),
                enabled = !isLoading.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) { ChangePasswordButton(isLoading) }
        }
    }
}

@Composable
private fun ChangePasswordField(state: MutableState<String>, label: String, visible: MutableState<Boolean>, toggle: Any) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(label) },
        trailingIcon = toggle as @Composable () -> Unit,
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
    )
}
