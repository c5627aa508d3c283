package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Bodies of composable lambdas that Java holders such as CommunityLambdas wrap; written from
 * where those holders are shown (only the members the holders name).
 */
object LambdaBodyE {
    /** The comments sheet's input placeholder. */
    @JvmField val bodyLambda1: @Composable () -> Unit = { Text("Tulis komentar...") }
    /** The create-post dialog's title. */
    @JvmField val bodyLambda2: @Composable () -> Unit = { Text("Buat Postingan") }
    /** The post text's placeholder. */
    @JvmField val bodyLambda3: @Composable () -> Unit = { Text("Apa yang Anda pikirkan?") }
    /** The create-post dialog's confirm button. */
    @JvmField val bodyLambda4: @Composable () -> Unit = { Text("Posting") }
    /** The comment dialog's title. */
    @JvmField val bodyLambda5: @Composable () -> Unit = { Text("Tulis Komentar") }
    /** The refund requests' top bar title (SharedComposables2). */
    @JvmField val lambdaP: @Composable () -> Unit = { Text("Pengajuan Refund") }
    /** The forgot-password form's email field label (DialogLambdas.tipCardContent). */
    @JvmField val emailLabel: @Composable () -> Unit = { Text("Email") }
}
