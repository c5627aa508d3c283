package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.SuspendAction

/**
 * The logo for two seconds; the splash timer (SuspendAction case 3) then goes on to home, login
 * or the age gate.
 */
@Composable
fun SplashScreen(navController: NavController) {
    val context = LocalContext.current
    // Keyed on Unit, the timer starts once on entering composition and is not restarted by
    // recomposition. Leaving the splash cancels it.
    LaunchedEffect(Unit, block = SuspendAction(context, navController, null, 3))
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The logo is held to 160 dp and centred on the whole screen.
        Box(modifier = Modifier.size(160.dp)) { LogoImageContent() }
    }
}
