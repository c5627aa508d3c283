package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.vapestore.data.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ProfileActions' password branch launches once its checks pass: it runs
 * changePassword (ContentTypeLambda.kt) with the loading flag, the old and the new password.
 */
class PasswordChangeAction(
    private val user: User,
    private val context: Context,
    private val navController: NavController,
    private val isLoading: MutableState<*>,
    private val oldPassword: MutableState<*>,
    private val newPassword: MutableState<*>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) = androidx.room.changePassword(
        user,
        context,
        navController,
        isLoading as MutableState<Boolean>,
        oldPassword as MutableState<String>,
        newPassword as MutableState<String>
    )
}
