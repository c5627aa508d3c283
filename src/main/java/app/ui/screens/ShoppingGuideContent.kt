/*
 * Renders a fixed purchase guide as a stateless singleton composable lambda. A header row shows a
 * shopping-bag icon tinted with the theme's primary color next to a bold title. Below it is a
 * numbered list built from eight hard-coded step strings, so every use shows the same content, and
 * the ColumnScope argument is ignored.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Panduan langkah belanja di app. */
internal object ShoppingGuideContent : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and the title text carries the meaning.
                Icon(
                    imageVector = Icons.Default.ShoppingBag,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Tata Cara Pembelian",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            Spacer(Modifier.height(12.dp))
            // The displayed order is the order of this list. Adding, removing or reordering
            // entries renumbers the steps automatically, because the numbers come from each
            // entry's position.
            val steps = listOf(
                "Buka halaman Produk lalu pilih device atau liquid yang Anda inginkan.",
                "Klik tombol Tambah ke Keranjang pada produk yang ingin dibeli.",
                "Masuk ke halaman Keranjang untuk cek ulang daftar belanja dan total harga.",
                "Login atau daftar akun, kemudian pastikan alamat pengiriman sudah terisi dengan benar di halaman Profil.",
                "Klik tombol Lanjut ke Pembayaran di halaman Keranjang.",
                "Pilih metode pembayaran yang tersedia (transfer bank, QRIS, atau e-wallet) lalu selesaikan pembayaran sesuai instruksi.",
                "Setelah pembayaran terkonfirmasi, status pesanan akan berubah menjadi Disiapkan di menu Riwayat Pesanan.",
                "Tim Toko Awan Biru akan memproses dan mengirim pesanan ke alamat Anda.",
            )
            // Numbers are the zero-based index plus one: the first entry, index 0, shows "1." and
            // the last of the eight, index 7, shows "8.".
            steps.forEachIndexed { i, step ->
                Row(modifier = Modifier.padding(bottom = 8.dp), verticalAlignment = Alignment.Top) {
                    // A fixed 24.dp width puts the start of every step's text at the same
                    // horizontal position, whatever the width of its number.
                    Text(
                        text = "${i + 1}.",
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.width(24.dp),
                    )
                    Text(
                        text = step,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
