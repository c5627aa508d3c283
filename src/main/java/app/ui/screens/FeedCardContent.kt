/*
 * Wraps the feed status block in a flat, light grey, full-width card for use as one lazy-list
 * item. The caller's boolean state is passed straight through as the locked flag, so the card
 * keeps no state of its own.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FeedCardContent(
    private val feedState: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(LazyItemScope: LazyItemScope) {
        // Zero elevation with a grey container keeps the card flat. The 16 dp side and 8 dp
        // vertical padding separates it from neighbouring items.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF5F5F5)),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            FeedStatusContent(lockedState = feedState)
        }
    }
}
