package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.TextButtonLabel

/**
 * Bodies of composable lambdas that Java holders such as CommunityLambdas wrap; written from
 * where those holders are shown (only the members the holders name).
 */
object LambdaBodyE {
    // The checkout screen's bodies that ComposableSingletons2 wraps (lambdas 2, 6, 10, 15 and 18);
    // see SettingsComposables' checkout members.
    /** Lambda 2 (before the success view): the bank transfer's account holder. */
    @JvmField val checkoutLambda2: @Composable () -> Unit = { Text("a.n. EXAMPLE SHOP") }
    /** Lambda 6: the success view's button to the order history (TopBarSlot kind 2). */
    @JvmField val checkoutLambda6 = TextButtonLabel("Lihat Pesanan")
    /** Lambda 10: the QRIS hint. */
    @JvmField val checkoutLambda10: @Composable () -> Unit = { Text("Scan QRIS di atas untuk membayar") }
    /** Lambda 15: the voucher's apply button. */
    @JvmField val checkoutLambda15 = TextButtonLabel("Pakai")
    /** Lambda 18: the empty address card's text. */
    @JvmField val checkoutLambda18: @Composable () -> Unit = { Text("Belum ada alamat pengiriman") }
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

    // The product form's bodies that IconLambdas wraps (ComposableSingletons$AdminProductFormScreenKt).
    // Lambdas 3 and 4 follow the delete dialog's button labels (lambdas 1 and 2) before the top bar
    // (:244): that dialog's title and text, as AdminProductFormScreenKt.kt shows them. The others
    // have no caller and their places tell nothing, so they draw nothing.
    /** Lambda 3: the delete dialog's title. */
    @JvmField val lambda7: @Composable () -> Unit = { Text("Hapus Produk") }
    /** Lambda 4: the delete dialog's text. */
    @JvmField val lambda8: @Composable () -> Unit = { Text("Produk ini akan dihapus. Lanjutkan?") }
    /** Lambdas 8 and 9 (between :262 and :501). */
    @JvmField val lambda9 = HolderTextBody.NONE
    @JvmField val lambda10 = HolderTextBody.NONE
    /** Lambdas 17 and 18 (after the check icon at :639, before the price label, lambda-19). */
    @JvmField val lambda1 = HolderTextBody.NONE
    /**
     * Renaming lambda1 or lambda2 to match lambdas 17 and 18 would break the holders that read
     * them, because they bind to the field name and not to the comment.
     */
    @JvmField val lambda2 = HolderTextBody.NONE
    /** Lambdas 20 to 23 (after the price label). */
    @JvmField val lambda3 = HolderTextBody.NONE
    /**
     * The four fields after the price label hold the same value, but each holder member needs its
     * own field, so they cannot be folded into one.
     */
    @JvmField val lambda4 = HolderTextBody.NONE
    @JvmField val lambda5 = HolderTextBody.NONE
    @JvmField val lambda6 = HolderTextBody.NONE
}
