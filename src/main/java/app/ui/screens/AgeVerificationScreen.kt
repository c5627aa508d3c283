/*
 * Centers the logo and a single confirmation button on a padded screen. Tapping the button runs
 * NavItemSelectAction kind 9 with the current context and nav controller. The label comes from
 * AgeConfirmButtonLabel rather than inline text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.NavItemSelectAction

/**
 * The age gate: the logo and the 18+ confirmation, which saves age_verified and goes on to home or
 * login (NavItemSelectAction kind 9).
 */
@Composable
fun AgeVerificationScreen(navController: NavController) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier.size(140.dp)) { LogoImageContent() }
        Spacer(modifier = Modifier.height(32.dp))
        Button(
            onClick = remember(context, navController) { { NavItemSelectAction(9, context, navController)(); Unit } },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
        ) {
            // Draws AgeConfirmButtonLabel's Content inside the button.
            with(AgeConfirmButtonLabel) { Content() }
        }
    }
}
