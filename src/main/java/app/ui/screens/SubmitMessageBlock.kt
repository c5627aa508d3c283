package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine FormSubmitAction's message form launches: it sends the broadcast through
 * SendBroadcastLambda with the sender's id, the title and message, and the form's two other
 * fields as target and link.
 */
class SubmitMessageBlock(
    private val userId: Int,
    private val context: Context,
    private val navController: NavHostController,
    private val target: MutableState<String>,
    private val title: MutableState<String>,
    private val message: MutableState<String>,
    private val link: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The arguments follow SendBroadcastLambda's order, not this
     * constructor's. The MutableState holders are passed, not their current values.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        SendBroadcastLambda(userId, context, navController, isLoading, title, message, target, link)()
}
