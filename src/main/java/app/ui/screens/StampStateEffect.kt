package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards the caller's scope, user and four states unchanged to loadAddresses, in the same order.
 */
fun StampStateEffect(
    scope: CoroutineScope,
    user: User,
    firstState: MutableState<Any?>,
    secondState: MutableState<Any?>,
    thirdState: MutableState<Any?>,
    fourthState: MutableState<Any?>
) {
    loadAddresses(scope, user, firstState, secondState, thirdState, fourthState)
}
