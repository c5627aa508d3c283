package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the signed-in user from the server into [user] (CategoryItemClickAction mode 6 launches
 * it): a successful answer is saved and shown, any other outcome shows the cached user.
 */
class LoginRefundBlock(
    private val currentUser: User,
    private val context: Context,
    private val user: MutableState<User?>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = RetrofitClient.instance.getUser(currentUser.id)
            // Both a "success" status and non-null data are required. A success without data also
            // falls back to the cached user.
            if (response.status == "success" && response.data != null) {
                // Saved before it is shown, so the cache already holds what the screen displays.
                AppPreferences.saveUser(context, response.data)
                user.value = response.data
            } else {
                user.value = AppPreferences.currentUser
            }
        } catch (e: Exception) {
            user.value = AppPreferences.currentUser
        }
    }
}
