package app.ui.screens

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
    // Both states are remembered here and passed down so the content can edit them and survive
    // recomposition.
    val email: MutableState<String> = remember { mutableStateOf("") }
    val isLoading: MutableState<Boolean> = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Scope is tied to this screen, so requests launched from the content are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        containerColor = Color.White,
        topBar = { ForgotPasswordTopBar(navController) }
    ) { padding ->
        ForgotPasswordContent(scope, context, navController, email, isLoading) }
}
