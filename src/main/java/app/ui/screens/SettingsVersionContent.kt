/*
 * Draws the version footer for a settings list. As a LazyItemScope extension declared in an object
 * of the same name, it is called from inside a LazyColumn item block, after importing the member
 * or inside with(SettingsVersionContent).
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object SettingsVersionContent {

    @Composable
    fun LazyItemScope.SettingsVersionContent() {
        // The 24dp spacer separates the footer from the rows above it.
        Spacer(modifier = Modifier.height(24.dp))
        // The version text is hard-coded, so it must be edited by hand to match the build; it is
        // centred across the full width with 16dp padding.
        Text(
            text = "Versi Aplikasi 1.0.0",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
