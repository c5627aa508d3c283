/*
 * Draws a scrollable list of saved addresses as cards and highlights the one whose id equals the
 * selected id. A tap reports the address to the caller through onSelect. A long press copies the
 * address text to the clipboard and shows a short toast. Selection state is held by the caller;
 * this code only reads selectedId and reports taps.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.UserAddress

/**
 * The caller passes the clipboard manager and context, so this composable owns no state of its own
 * and redraws whenever the list or selectedId changes.
 */
@Composable
private fun AddressSelectionContent(
    addresses: List<UserAddress>,
    selectedId: Int?,
    clipboardManager: ClipboardManager,
    context: Context,
    onSelect: (UserAddress) -> Unit
) {
    // An empty list shows only a placeholder message, so no scroll container is built.
    if (addresses.isEmpty()) {
        Text("Belum ada alamat tersimpan.")
    } else {
        // A plain Column with verticalScroll composes every card at once rather than lazily, which
        // suits short address lists.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            addresses.forEach { address ->
                val isSelected = address.id == selectedId
                // A selected card gets a 10% alpha tint of the primary color, a 4dp elevation and
                // a 1dp primary border, while others stay white at 2dp with no border. For
                // example, with selectedId 3 only the card with id 3 is styled this way, and if
                // two addresses share id 3 both are highlighted.
                val cardContainerColor = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.1f) else Color.White
                val cardElevation = if (isSelected) 4.dp else 2.dp
                val cardBorder = if (isSelected) BorderStroke(1.dp, MaterialTheme.colorScheme.primary) else null
                // combinedClickable separates a tap, which selects, from a long press, which
                // copies the text from address.formatAddress() and does not change the selection.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .combinedClickable(
                            onClick = { onSelect(address) },
                            onLongClick = {
                                clipboardManager.setText(AnnotatedString(address.formatAddress()))
                                Toast.makeText(context, "Alamat disalin", Toast.LENGTH_SHORT).show()
                            }
                        ),
                    colors = CardDefaults.cardColors(containerColor = cardContainerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = cardElevation),
                    border = cardBorder
                ) {
                    // The same onSelect callback is passed into the item content as well, so
                    // selection can also be triggered from inside the card.
                    AddressItemContent(
                        address = address,
                        selected = isSelected,
                        onSelect = onSelect
                    )
                }
            }
        }
    }
}
