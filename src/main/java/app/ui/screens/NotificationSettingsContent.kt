/*
 * Renders a fixed list of three notification topics as checkbox rows and keeps the caller's
 * selectedTopics set in step with them. Both the row click and the checkbox callback toggle the
 * same topic. Each toggle copies the current set, flips that topic's membership and assigns a new
 * set, which makes Compose recompose.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NotificationSettingsContent(selectedTopics: MutableState<Set<String>>) {
    val topics = listOf(
        "Promo",
        "Status Pesanan",
        "Restock Produk"
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (topic in topics) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .clickable {
                        // Copying into a new set matters because changing the existing set in
                        // place would leave the state's value reference the same, so no
                        // recomposition would follow.
                        val new = selectedTopics.value.toMutableSet()
                        // With {Promo} selected, tapping Promo yields {} and tapping Restock
                        // Produk yields {Promo, Restock Produk}.
                        if (new.contains(topic)) new.remove(topic)
                        else new.add(topic)
                        selectedTopics.value = new
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checkbox ignores the boolean it is handed and toggles by membership, so it
                // always agrees with the row click.
                Checkbox(
                    checked = selectedTopics.value.contains(topic),
                    onCheckedChange = {
                        val new = selectedTopics.value.toMutableSet()
                        if (new.contains(topic)) new.remove(topic)
                        else new.add(topic)
                        selectedTopics.value = new
                    }
                )
                Spacer(Modifier.width(8.dp))
                Text(text = topic)
            }
        }
    }
}
