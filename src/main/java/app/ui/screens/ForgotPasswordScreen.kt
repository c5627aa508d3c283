/*
 * Builds the forgot-password screen. ForgotPasswordScreen owns the email text, the loading flag
 * and a coroutine scope, and passes them down to ForgotPasswordContent. That composable's button
 * hands all of them, with the nav controller and context, to UiActionHandler. Keeping the state at
 * the top means the text field, the button's enabled flag and the handler all read and write the
 * same values. The top bar is built apart and needs only the nav controller for its back button.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

@Composable
fun ForgotPasswordScreen(navController: NavController) {
    // remember keeps these values across recompositions but not across configuration changes,
    // since it is not rememberSaveable.
    val email: MutableState<String> = remember { mutableStateOf("") }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // The scope is tied to this composition, so coroutines launched through it are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()

    // The content ignores the Scaffold's inner padding and places itself with its own top offset
    // of 80 dp.
    Scaffold(
        containerColor = Color.White,
        topBar = { ForgotPasswordTopBar(navController) }
    ) { padding ->
        ForgotPasswordContent(scope, context, navController, email, isLoading) }
}

/** Centered top bar on the light blue of this screen, with the back arrow that goes up. */
@Composable
fun ForgotPasswordTopBar(navController: NavController) {
    CenterAlignedTopAppBar(
        title = { Text("Lupa Password", fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(
                onClick = { app.ui.NavigationClickAction(navController, 18).invoke() },
                content = composableLambdaInstance(-1143997962, false, BackIconLambda.INSTANCE) as @Composable () -> Unit
            )
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color(0xFF89CFF0))
    )
}

/**
 * The email field and the KIRIM LINK RESET button; UiActionHandler kind 5 checks the email and
 * launches forgotPassword, which shows the server's message.
 */
@Composable
fun ForgotPasswordContent(
    scope: CoroutineScope,
    context: Context,
    navController: NavController,
    email: MutableState<String>,
    isLoading: MutableState<Boolean>
) {
    // The 80 dp top padding keeps the field below the top bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 80.dp, start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each keystroke writes email.value, which recomposes the field with the new text. The
        // handler reads this same state when the button is pressed.
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            label = { Text("Email") },
            leadingIcon = composableLambdaInstance(1448573673, false, ForgotPasswordEmailIcon.INSTANCE) as @Composable () -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // While isLoading is true the button is disabled, so a second request cannot start from
        // it. The same isLoading state is passed to the handler.
        Button(
            onClick = { UiActionHandler(scope, context, email, isLoading, navController, 5).invoke() },
            enabled = !isLoading.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) { ForgotPasswordButtonContent(isLoading)(this) }
    }
}
