package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

/**
 * The profile load that ProfileLoadEffect starts (written from its caller; only what it uses):
 * fetches the signed-in user (get_user.php), stores it, and hands its photo address to photoUrl,
 * marking updated. A failed call leaves both as they were. variant is kept as the caller passes it.
 */
class ProfileLoadTask(
    private val context: Context,
    private val photoUrl: MutableState<String?>,
    private val updated: MutableState<Boolean>,
    @Suppress("unused") private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no signed-in user it returns before any call, so photoUrl and updated keep their
        // values.
        val userId = AppPreferences.currentUser?.id ?: return
        try {
            val response = RetrofitClient.instance.getUser(userId)
            val user = response.data
            // Both checks are needed: a "success" with no data, or data with any other status,
            // changes nothing.
            if (response.status == "success" && user != null) {
                AppPreferences.saveUser(context, user)
                // photoUrl takes the avatar exactly as sent, so a user without one clears it to
                // null.
                photoUrl.value = user.avatar
                updated.value = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
