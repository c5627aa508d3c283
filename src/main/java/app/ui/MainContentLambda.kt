/*
 * Builds the root composable. On Android 13 and newer it asks for the notification posting
 * permission when it is missing, then fills the screen with a background Surface that hosts
 * AppNavigation.
 */
package app.ui

import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

val MainContentLambda: @Composable () -> Unit = {
    val context = LocalContext.current
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The result callback is empty, so a denial is ignored and the UI carries on.
        val requestPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // Keyed on Unit, the check runs when this content first enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }
    }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {AppNavigation()
    }
}
