/*
 * Lays out a chat screen body as a composable function object: a horizontally scrolling strip of
 * message items, shown only when messages is non-empty, above a ChatInput. The row content and
 * each ChatInput callback are held in remember, keyed on the values they capture, so recomposition
 * reuses them until one of those values changes.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.ChatViewModel

class ChatScreenLambda(
    val messages: List<Any>,
    val sender: ChatViewModel,
    val firstIndex: Int,
    val lastIndex: Int,
    val mode: Int,
    val isFromUser: Boolean,
    val context: Context,
    val onSendClick: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val onRefresh: androidx.activity.compose.ManagedActivityResultLauncher<*, *>,
    val inputText: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
        val arrangement = Arrangement.Top
        val alignment = Alignment.Start
        Column(modifier, arrangement, alignment) {
            // The horizontal strip above the input is only shown when there are entries
            if (messages.isNotEmpty()) {
                // Keyed on the same six values passed in, so a new message list or index range
                // builds fresh row content.
                val rowContent = remember(messages, sender, firstIndex, lastIndex, mode, isFromUser) {
                    ChatItemsRowContent(messages, sender, firstIndex, lastIndex, mode, isFromUser)
                }
                LazyRow(
                    modifier = Modifier.background(Color(4293848814L)),
                    contentPadding = PaddingValues(8.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = rowContent
                )
            }
            val text = inputText.value
            // No keys: the setter captures the inputText holder itself, not its text, so one
            // instance stays valid.
            val onTextChange = remember { StateSetterLambda(0, inputText) }
            // inputText is passed as the holder, not as a string, so leaving it out of the keys
            // does not freeze a stale text into the handler.
            val onSend = remember(sender, firstIndex, lastIndex, mode, context) {
                SubmitIfNotBlank(sender, firstIndex, lastIndex, mode, inputText, context)
            }
            // The second argument selects which launcher action is run
            val onFirstLaunch = remember(onSendClick) { LauncherRequest(onSendClick, 1) }
            val onSecondLaunch = remember(onRefresh) { LauncherRequest(onRefresh, 2) }
            ChatInput(text, onTextChange, { onSend.invoke() }, { onFirstLaunch.invoke() }, { onSecondLaunch.invoke() })
        }
    }
}
