/*
 * Draws a scrollable terms-and-conditions page inside a screen's padding. It shows a title and an
 * intro line, then numbered sections, most of them through TermSection with a heading and a body.
 * Section 10 is inline Text followed by two PromoCard blocks of term lines, and a contact section
 * and a bottom spacer close the page. All text is fixed Indonesian copy and nothing is read from
 * state, so the page looks the same on every call. Sections appear on screen in the order they are
 * called inside the Column.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * As an object with an operator invoke, it is called like a composable function,
 * TermsContentLambda(padding), and it holds no state of its own.
 */
internal object TermsContentLambda {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Modifier order matters here: the caller's padding applies first, then 16.dp of inner
        // margin, and verticalScroll last. Scrolling therefore happens inside both paddings, and
        // the content may grow taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This is the only 24.sp text on the page, set apart from the intro by 8.dp of bottom
            // padding.
            Text(
                "Terms & Conditions",
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 8.dp)
            )

            // The gray intro has 24.dp of bottom padding, the widest gap before the first section.
            Text(
                "Halaman ini menjelaskan syarat dan ketentuan penggunaan layanan Toko Contoh serta pembelian produk melalui website ini.",
                color = Color.Gray,
                modifier = Modifier.padding(bottom = 24.dp)
            )

            // Each TermSection call takes a heading string and a body string. Bodies put "\n\n"
            // between paragraphs and are joined with + so each paragraph stays on its own source
            // line.
            TermSection(
                "1. Umum",
                "Dengan mengakses dan menggunakan website Toko Contoh, Anda dianggap telah membaca, memahami, dan menyetujui seluruh syarat dan ketentuan yang berlaku.\n\n" +
                        "Toko Contoh berhak mengubah syarat dan ketentuan ini sewaktu-waktu tanpa pemberitahuan sebelumnya. Perubahan akan berlaku segera setelah diperbarui di halaman ini."
            )

            // Section 2 sets the minimum buyer age at 18 years, or the legal age where the buyer
            // lives.
            TermSection(
                "2. Batasan Usia",
                "Produk yang dijual di Toko Contoh hanya ditujukan untuk pelanggan yang berusia minimal 18 tahun atau sesuai ketentuan hukum yang berlaku di wilayah Anda.\n\n" +
                        "Dengan melakukan pembelian, Anda menyatakan bahwa Anda berusia cukup dan bertanggung jawab penuh atas penggunaan akun serta data yang Anda berikan."
            )

            TermSection(
                "3. Produk & Ketersediaan Stok",
                "Informasi produk, harga, dan ketersediaan stok pada website sebisa mungkin kami tampilkan secara akurat. Namun demikian, ketersediaan stok dapat berubah sewaktu-waktu.\n\n" +
                        "Jika terjadi perbedaan stok setelah pemesanan, admin akan menghubungi Anda untuk menawarkan penggantian produk atau pengembalian dana sesuai kesepakatan."
            )

            // Section 4 states the 24-hour payment limit that section 6 repeats, so a change to
            // the limit must be made in both texts to keep them consistent.
            TermSection(
                "4. Pemesanan & Pembayaran",
                "Pesanan dianggap sah setelah Anda menyelesaikan proses checkout dan mengikuti instruksi pembayaran yang tertera pada website atau yang diberikan oleh admin.\n\n" +
                        "Setiap pesanan yang belum dibayarkan akan dianggap gagal jika sudah melewati 24 jam sejak dibuat, kecuali ditentukan lain oleh admin atau sistem.\n\n" +
                        "Segala biaya administrasi bank, biaya layanan, atau biaya tambahan lain dari penyedia pembayaran menjadi tanggungan pelanggan kecuali disebutkan sebaliknya."
            )

            TermSection(
                "5. Pengiriman",
                "Pengiriman dilakukan menggunakan jasa ekspedisi yang bekerja sama dengan Toko Contoh. Estimasi waktu tiba dapat berbeda tergantung lokasi Anda.\n\n" +
                        "Setelah pesanan diserahkan ke pihak ekspedisi, risiko keterlambatan, kerusakan, atau kehilangan barang akan mengikuti kebijakan klaim dari pihak ekspedisi. Toko Contoh akan membantu proses pelacakan sebisa mungkin."
            )

            // Unlike the other multi-paragraph bodies, these two strings are joined with a space
            // instead of "\n\n", so they render as one paragraph.
            TermSection(
                "6. Batas Waktu Pesanan",
                "Batas waktu pembayaran/pengesahan setiap pesanan adalah 24 jam sejak pesanan dibuat, kecuali ditentukan lain oleh admin atau sistem. " +
                        "Jika melewati batas waktu tersebut dan belum ada konfirmasi pembayaran yang sah, pesanan dapat dibatalkan secara otomatis tanpa pemberitahuan lebih lanjut."
            )

            // Returns and exchanges are limited to a wrong item or a production defect shown by
            // photo or video taken right after the parcel arrives.
            TermSection(
                "7. Pengembalian & Penukaran",
                "Pengembalian atau penukaran barang hanya dapat dilakukan jika terdapat kesalahan pengiriman produk atau cacat produksi yang dapat dibuktikan dengan foto/video sesaat setelah paket diterima.\n\n" +
                        "Pengajuan komplain maksimal dilakukan dalam jangka waktu tertentu yang akan diinformasikan oleh admin. Di luar jangka waktu tersebut, pesanan dianggap telah diterima dengan baik."
            )

            TermSection(
                "8. Penggunaan Produk",
                "Produk vaping mengandung komponen yang tidak direkomendasikan untuk anak-anak, ibu hamil, dan individu dengan kondisi kesehatan tertentu. Konsultasikan dengan tenaga medis jika Anda ragu.\n\n" +
                        "Anda bertanggung jawab penuh atas penggunaan produk yang dibeli. Toko Contoh tidak bertanggung jawab atas penyalahgunaan produk di luar petunjuk dan rekomendasi yang wajar."
            )

            // Section 9 has a single paragraph, so its body contains no "\n\n".
            TermSection(
                "9. Data & Privasi",
                "Data yang Anda berikan (seperti nama, alamat, dan kontak) digunakan untuk keperluan pemrosesan pesanan dan pelayanan pelanggan. Kami tidak menjual data pribadi Anda kepada pihak lain."
            )

            // --- Promo & Diskon ---
            Text(
                "10. Promo & Diskon",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // Section 10 has no TermSection call. An inline 18.sp bold heading and this gray line
            // introduce the PromoCard blocks below. The first card gives one stamp for a valid
            // review of a completed order of at least Rp50.000, with at most one stamp per order
            // from the same source.
            Text(
                "Berikut adalah Syarat & Ketentuan untuk promo yang sedang berlangsung:",
                color = Color.Gray,
                modifier = Modifier.padding(bottom = 12.dp)
            )

            // --- Program Stamp ---
            PromoCard(
                title = "Program Stamp",
                terms = listOf(
                    "Stamp adalah poin loyalitas yang terkumpul di akun Anda.",
                    "Mendapat 1 Stamp saat memberikan ulasan yang valid untuk pesanan yang telah selesai dengan total belanja minimal Rp50.000.",
                    "Aktivitas promo tertentu dapat memberikan Stamp tambahan sesuai ketentuan yang diumumkan di aplikasi.",
                    "Maksimal 1 Stamp per pesanan untuk sumber yang sama (misalnya dari ulasan).",
                    "Stamp tidak dapat diuangkan dan kebijakan dapat berubah sewaktu-waktu.",
                    "Stamp dapat digunakan untuk benefit atau promo tertentu yang tersedia di aplikasi."
                )
            )

            // PromoCard takes a title and a list of term lines. This card grants free shipping
            // automatically to users who have never completed an order, with no minimum purchase.
            PromoCard(
                title = "Gratis Ongkir Pesanan Pertama",
                terms = listOf(
                    "Berlaku otomatis untuk pengguna yang belum pernah menyelesaikan pesanan sebelumnya.",
                    "Tidak ada minimum pembelian.",
                    "Berlaku untuk pengiriman ke seluruh wilayah yang didukung."
                )
            )

            // The contact details sit inside the body string as bullet lines separated by a single
            // "\n".
            TermSection(
                "11. Kontak",
                "Untuk pertanyaan lebih lanjut mengenai syarat dan ketentuan ini, Anda dapat menghubungi kami melalui:\n" +
                        "• WhatsApp: 0800-1234-5678\n" +
                        "• Instagram: @toko_contoh"
            )

            // The 24.dp spacer leaves room below the last section, so the text does not end flush
            // against the bottom of the scroll area.
            Spacer(Modifier.height(24.dp))
        }
    }
}
