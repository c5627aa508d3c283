package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.TextButtonLabel

/**
 * Button labels that Java holders such as CommunityLambdas, DetailLambdas and SharedComposables2
 * wrap (only the members they name).
 */
object SettingsComposables {
    // The checkout screen's bodies that ComposableSingletons2 wraps (lambdas 1, 8, 9, 11, 13, 14, 16
    // and 17); no trace of them is left, so each draws checkout words in the order the screen shows
    // them: the address card's buttons and the payment and voucher parts after the top bar.
    /** Lambda 1 (before the success view): the payment method's heading. */
    @JvmField val checkoutLambda1: @Composable () -> Unit = { Text("Metode Pembayaran") }
    /** Lambda 8: the address card's change button. */
    @JvmField val checkoutLambda8 = TextButtonLabel("Ganti Alamat")
    /** Lambda 9: the address card's add button when no address is saved. */
    @JvmField val checkoutLambda9 = TextButtonLabel("Tambah Alamat")
    /** Lambda 11: the QRIS download button. */
    @JvmField val checkoutLambda11 = TextButtonLabel("Tap to Download QR")
    /** Lambda 13: the voucher heading. */
    @JvmField val checkoutLambda13: @Composable () -> Unit = { Text("Voucher") }
    /** Lambda 14: the voucher field's label. */
    @JvmField val checkoutLambda14: @Composable () -> Unit = { Text("Kode voucher") }
    /** Lambda 16: the total's label. */
    @JvmField val checkoutLambda16: @Composable () -> Unit = { Text("Total Pembayaran") }
    /** Lambda 17: the order button. */
    @JvmField val checkoutLambda17 = TextButtonLabel("Buat Pesanan")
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

    // The product form's bodies that IconLambdas wraps (ComposableSingletons$AdminProductFormScreenKt
    // lambdas 1, 2 and 7). Lambdas 1 and 2 come before the top bar's delete icon (lambda-5,
    // AdminProductFormScreen.kt:251): the delete dialog's button labels, whose buttons stand at :199
    // and :235 and name the same labels (ComposableSingletons_AdminProductFormScreenKt).
    /** Lambda 1: the delete dialog's confirm label. */
    @JvmField val lambda1 = ComposableSingletons_AdminProductFormScreenKt.textButtonContent
    /** Lambda 2: the delete dialog's dismiss label. */
    @JvmField val lambda2 = ComposableSingletons_AdminProductFormScreenKt.buttonContent235
    /** Lambda 7 (between :262 and :501): nothing calls it and its place tells nothing. */
    @JvmField val lambda3 = HolderTextBody.NONE
}
