/*
 * Renders the body of a branch card inside a ColumnScope. The branch name and location are stacked
 * on the left, and a text button sits on the right. Pressing the button hands this card's branch
 * to the onClick callback.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Gets onClick from the parent list, so that one handler can serve every card; branch is the item
 * this card shows.
 */
class BranchCardContent(
    val onClick: (BranchInfo) -> Unit,
    val branch: BranchInfo
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.apply {
            Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f), the text column takes all the width the button leaves free, so a
            // long name wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(branch.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(2.dp))
                Text(branch.location, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
            }
            // The click closure captures this card's branch, so the callback always receives the
            // item that was pressed.
            TextButton(onClick = { onClick(branch) }, content = rowContent(ComposableLambdas3.lambdaAdminFinancial))
        }
        }
    }
}
