/*
 * Renders the message at a lazy-list index as a MessageBubble, passing mode through unchanged,
 * followed by an 8dp spacer.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.Message

// Merender setiap item pesan menggunakan messageBubble composable
class MessageItemContent(
    val messages: List<Message>,
    val mode: Int
) {
    @Composable fun invoke(items: LazyItemScope, index: Int) {
        // index must be a valid position in messages, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val message = this.messages[index]
        MessageBubble(message, this.mode)
        Spacer(Modifier.height(8.dp))
    }
}
