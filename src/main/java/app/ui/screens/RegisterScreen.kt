/*
 * Lays out the registration form and keeps each field's text, the two visibility flags and the
 * loading flag in remembered states. RegisterField and RegisterPasswordField draw the outlined
 * fields, writing every keystroke straight into their state; the password variant masks its text
 * unless its own flag is set. The button hands all field states, the loading flag, the coroutine
 * scope and the nav controller to FormSubmitAction, and stays disabled while loading is true.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.ui.components.VapeStoreTopBar

/**
 * The register form: logo, name, email, password and its confirmation, each password with a
 * visibility toggle, and the DAFTAR button. FormSubmitAction's password form checks the fields and
 * launches registerUser, which goes back to login on success.
 */
@Composable
fun RegisterScreen(navController: NavController) {
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Scaffold padding is applied before verticalScroll, keeping the form below the top bar, and
    // the 24 dp padding after it, so that margin scrolls with the content.
    Scaffold(
        containerColor = Color.White,
        topBar = { VapeStoreTopBar(navController, showBack = true, title = "Daftar") }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo and the field labels and icons come from ProductComposables and are cast to
            // composable lambdas where used.
            Box(modifier = Modifier.size(120.dp)) { (ProductComposables.productA as @Composable () -> Unit)() }
            Spacer(modifier = Modifier.height(24.dp))
            RegisterField(name, ProductComposables.productB, ProductComposables.productC)
            // Only the email field asks for an email keyboard; the name field keeps the default
            // text keyboard.
            RegisterField(email, ProductComposables.productD, ProductComposables.productE, KeyboardType.Email)
            // Each password field gets its own visibility flag and its own toggle icon lambda, so
            // showing one password leaves the other masked.
            RegisterPasswordField(
                password, ProductComposables.productF, ProductComposables.productG,
                passwordVisible, composableLambdaInstance(284690309, true, VisibilityIconLambda(passwordVisible))
            )
            RegisterPasswordField(
                confirmPassword, ProductComposables.productH, ProductComposables.productI,
                confirmPasswordVisible, composableLambdaInstance(148663012, true, VisibilityIconComposable(confirmPasswordVisible))
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The nav controller is cast to NavHostController while the button is built, so
            // RegisterScreen must be given one or composition throws; enabled is false while
            // isLoading is true, which blocks a second submit.
            Button(
                onClick = FormSubmitAction(
                    scope, context, name, email, password, confirmPassword, isLoading,
                    navController as NavHostController
                ),
                enabled = !isLoading.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) { RegisterButtonContent(isLoading) }
        }
    }
}

/**
 * label and icon are typed Any and cast to composable lambdas, so any other value fails with a
 * ClassCastException at composition; text is stored as typed, untrimmed.
 */
@Composable
private fun RegisterField(state: MutableState<String>, label: Any, icon: Any, keyboardType: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = label as @Composable () -> Unit,
        leadingIcon = icon as @Composable () -> Unit,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
    )
}

@Composable
private fun RegisterPasswordField(state: MutableState<String>, label: Any, icon: Any, visible: MutableState<Boolean>, toggleIcon: Any) {
    // The trailing button flips the visibility flag; when it is true the text shows as typed,
    // otherwise PasswordVisualTransformation masks it, and the keyboard type stays Password either
    // way.
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = label as @Composable () -> Unit,
        leadingIcon = icon as @Composable () -> Unit,
        trailingIcon = {
            IconButton(onClick = { visible.value = !visible.value }, content = toggleIcon as @Composable () -> Unit)
        },
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp)
    )
}
