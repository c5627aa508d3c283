/*
 * Adds one chip per suggestion string to a lazy list. Tapping a chip sends that exact string as a
 * chat message from senderId to receiverId, tied to productId. The completion callback passed with
 * it is empty.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import app.chat.ChatViewModel

/**
 * Menampilkan satu SuggestionChip untuk setiap saran dalam daftar lazy.
 */
fun LazyListScope.suggestionChipItems(
    suggestions: List<String>,
    viewModel: ChatViewModel,
    senderId: Int,
    receiverId: Int,
    productId: Int,
    isAdmin: Boolean
) {
    items(suggestions) { suggestion ->
        SuggestionChip(
            onClick = { viewModel.sendMessage(senderId, receiverId, suggestion, productId) {} },
            label = { Text(suggestion) }
        )
    }
}
