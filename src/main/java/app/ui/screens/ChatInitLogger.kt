/*
 * Writes the four chat ids and the admin flag to the debug log when it is invoked with a coroutine
 * scope.
 */
package app.ui.screens

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class ChatInitLogger(
    val isUserAdmin: Boolean,
    val viewUserId: Int,
    val senderId: Int,
    val receiverId: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is accepted only to fit the suspend function type and is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("ChatScreen", "Init: isUserAdmin=$isUserAdmin, viewUserId=$viewUserId, senderId=$senderId, receiverId=$receiverId")
    }
}
