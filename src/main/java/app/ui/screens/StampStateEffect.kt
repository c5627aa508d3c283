/*
 * Passes the scope, the user and the four state holders to loadAddresses unchanged and in the same
 * order. It does no work of its own and is not composable.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import kotlinx.coroutines.CoroutineScope

fun StampStateEffect(
    scope: CoroutineScope,
    user: User,
    firstState: MutableState<List<UserAddress>>,
    secondState: MutableState<Boolean>,
    thirdState: MutableState<String?>,
    fourthState: MutableState<Int?>
) {
    loadAddresses(scope, user, firstState, secondState, thirdState, fourthState)
}
