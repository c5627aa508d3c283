package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.ApplyVoucherRequest
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

// Coroutine utama untuk mengirim permintaan apply voucher code ke backend.

suspend fun applyVoucher(
    context: Context,                               // Context untuk menampilkan Toast
    voucherCode: MutableState<String>,              // State input kode voucher dari user
    orderId: Int,                                   // ID order yang sedang dibuat/diedit
    voucherDiscount: MutableState<Int?>,            // State untuk menyimpan jumlah diskon dari voucher
    isVoucherValid: MutableState<Boolean?>          // State hasil validasi voucher
) {
    // Any thrown exception, including network failure, ends in the catch branch, so the user
    // always gets exactly one toast.
    try {
        // Panggil API untuk apply/validasi voucher
        // Request berisi: user, orderId, kode voucher, dan validateOnly=false
        val response = RetrofitClient.instance.applyVoucher(
            ApplyVoucherRequest(
                userId = AppPreferences.currentUser?.id ?: 0,
                orderId = orderId,
                code = voucherCode.value,
                validateOnly = false     // Flag untuk langsung apply (bukan hanya validate)
            )
        )
        // Jika response success dan voucher ditemukan
        if (response.success && response.voucher != null) {
            // Simpan jumlah diskon voucher ke state
            voucherDiscount.value = response.voucher.amount
            // Tandai voucher valid
            isVoucherValid.value = true
            // Tampilkan toast sukses dengan teks voucher, atau jumlah diskon jika teks tidak ada
            Toast.makeText(
                context,
                "Voucher valid: ${response.voucher.display ?: "Rp ${response.voucher.amount}"}",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Voucher tidak valid atau response gagal
            isVoucherValid.value = false
            // On rejection the discount is reset to 0, not null, so a stale amount from an earlier
            // valid voucher never stays applied.
            voucherDiscount.value = 0
            Toast.makeText(context, "Voucher tidak valid", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Handle error jaringan atau API lainnya
        isVoucherValid.value = false
        // Same reset as a rejection: after a failed call, isVoucherValid is false and the discount
        // is 0.
        voucherDiscount.value = 0
        // The toast shows the exception message, which may be null and then prints as "null".
        Toast.makeText(
            context,
            "Gagal validasi voucher: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}

// Menjalankan permintaan ke server lalu mematikan indikator loading setelah selesai.
suspend fun submitWithLoading(
    id: Int,
    firstState: MutableState<String>,
    isLoading: MutableState<Boolean>,
    secondState: MutableState<String>,
    context: Context
) {
    // Loading is turned off only after submitRequest returns; if it throws, this line is skipped
    // and isLoading stays true.
    submitRequest(id, firstState, isLoading, secondState, context)
    isLoading.value = false
}

// Mengirim kode voucher milik user ke server; pesan dari server disimpan di messageState dan
// ditampilkan sebagai Toast.
suspend fun submitRequest(
    id: Int,
    codeState: MutableState<String>,
    isLoading: MutableState<Boolean>,
    messageState: MutableState<String>,
    context: Context
) {
    val message = try {
        val response = RetrofitClient.instance.applyVoucher(ApplyVoucherRequest(userId = id, code = codeState.value))
        response.message ?: if (response.success) "Voucher valid" else "Voucher tidak valid"
    } catch (e: Exception) {
        "Gagal validasi voucher: ${e.message}"
    }
    messageState.value = message
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The launchable form of submitWithLoading that the voucher actions start. */
class ApplyVoucherCoroutine(
    private val id: Int,
    private val firstState: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val secondState: MutableState<String>,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitWithLoading(id, firstState, isLoading, secondState, context)
}
