/*
 * Wraps one refund request in a raised white card and lets RefundRequestCardContent draw its body.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.vapestore.network.RefundRequestItem

@Composable
fun RefundRequestCard(
    item: RefundRequestItem,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit
) {
    val context = LocalContext.current
    // True only for "pending" in any letter case, e.g. "Pending"; the flag goes to the content
    // along with both actions.
    val hasActions = item.status.equals("pending", ignoreCase = true)
    
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        // The content is a ColumnScope function, invoked with the card's own scope.
        RefundRequestCardContent(
            refundRequest = item,
            context = context,
            hasActions = hasActions,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction
        ).invoke(this)
    }
}
