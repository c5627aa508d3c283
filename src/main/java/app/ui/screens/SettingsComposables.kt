package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.TextButtonLabel

/**
 * Button labels that Java holders such as CommunityLambdas, DetailLambdas and SharedComposables2
 * wrap (only the members they name).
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
    /** The address list's retry button (DetailLambdas), in the words its error state shows. */
    @JvmField val badgeContent = TextButtonLabel("Coba Lagi")
    /** A refund request card's video evidence button (SharedComposables2). */
    @JvmField val lambdaU = TextButtonLabel("Video")
    /** A refund request card's approve button. */
    @JvmField val lambdaV = TextButtonLabel("Setujui")
    /** A refund request card's reject button. */
    @JvmField val lambdaW = TextButtonLabel("Tolak")
}
