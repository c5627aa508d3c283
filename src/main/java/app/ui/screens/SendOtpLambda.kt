package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

class SendOtpLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val phone: String,
    private val loadingState: MutableState<Boolean>,
    private val sentState: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // A failed request is ignored; the form moves on to the sent state either way.
        try {
            RetrofitClient.instance.sendAdminOtp(phone)
        } catch (_: Throwable) {}
        // Loading is cleared only after the request returns or throws, so the spinner covers the
        // whole call.
        loadingState.value = false
        sentState.value = true
    }
}
