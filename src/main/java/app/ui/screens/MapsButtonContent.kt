/*
 * Fills a button's row with a location icon, a 6 dp gap and the "Maps" label.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MapsButtonContent(scope: RowScope) {
    // With a null content description the icon is skipped by accessibility services, leaving the
    // label to name the button.
    Icon(Icons.Default.LocationOn, null)
    Spacer(Modifier.width(6.dp))
    Text("Maps")
}
