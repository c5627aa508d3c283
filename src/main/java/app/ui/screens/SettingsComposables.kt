package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button labels that Java holders such as CommunityLambdas wrap (only the members they name).
 */
object SettingsComposables {
    /** The comments sheet's close button. */
    @JvmField val settingsLambda: @Composable () -> Unit = { Text("Tutup") }
    /** The comments sheet's send button. */
    @JvmField val settingsLambda2: @Composable () -> Unit = { Text("Kirim") }
    /** A dialog's dismiss button. */
    @JvmField val settingsLambda3: @Composable () -> Unit = { Text("Batal") }
    /** The comment dialog's send button. */
    @JvmField val settingsLambda4: @Composable () -> Unit = { Text("Kirim") }
}
