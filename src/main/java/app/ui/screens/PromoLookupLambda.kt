/*
 * Fetches every promo, keeps the one whose id equals promoId, and reports loading and errors
 * through Compose states a screen can observe.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.Promo
import com.example.vapestore.network.RetrofitClient

class PromoLookupLambda(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val promoId: String,
    private val promoState: MutableState<Promo?>,
) {
    operator suspend fun invoke() {
        loadingState.value = true
        errorState.value = null
        try {
            val response = RetrofitClient.instance.getPromos()
            // The full list is fetched and filtered here. No match leaves promoState null, and the
            // next check turns that into a not-found message.
            promoState.value = response.data.firstOrNull { it.id == promoId }

            if (promoState.value == null) {
                errorState.value = "Promo tidak ditemukan"
            }
        } catch (e: Exception) {
            errorState.value = e.message
        } finally {
            loadingState.value = false
        }
    }
}
