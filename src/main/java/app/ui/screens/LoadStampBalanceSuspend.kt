/*
 * Refreshes the signed-in user's stamp balance from the network. It saves the updated user to
 * preferences and publishes it to the shared Compose state.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient

class LoadStampBalanceSuspend(
    private val appContext: Context,
    private val userState: MutableState<User?>
) {
    suspend operator fun invoke() {
        // Without a stored user there is no id to query, so nothing happens.
        val user = AppPreferences.currentUser ?: return
        try {
            val response = RetrofitClient.instance.getStampsNew(user.id)
            if (response.success) {
                // A missing balance in a successful reply becomes 0.
                val updatedUser = user.copy(balance = response.balance ?: 0)
                AppPreferences.saveUser(appContext, updatedUser)
                userState.value = updatedUser
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
