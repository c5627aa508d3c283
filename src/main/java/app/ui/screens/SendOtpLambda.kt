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
        // Only a request that returns moves the form on to the sent state.
        try {
            RetrofitClient.instance.sendAdminOtp(phone)
            sentState.value = true
        } catch (_: Throwable) {}
        // Loading is cleared only after the request returns or throws, so the spinner covers the
        // whole call.
        loadingState.value = false
    }
}
