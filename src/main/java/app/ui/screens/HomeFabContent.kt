/*
 * Shows one chat floating action button in an end-aligned column, or composes nothing when hideFab
 * is true.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.NavigationClickAction

@Composable
fun HomeFabContent(hideFab: Boolean, viewModel: NavController) {
    if (!hideFab) {
        // The 16dp spacing only takes effect if the column holds more than one child.
        Column(
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.End
        ) {
            // The click handler is a NavigationClickAction built from the passed controller and
            // the value 25, then cast to a plain function type.
            FloatingActionButton(
                onClick = NavigationClickAction(viewModel, 25) as () -> Unit,
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = MaterialTheme.colorScheme.onPrimary
            ) {
                Icon(Icons.Default.Chat, contentDescription = null)
            }
        }
    }
}
