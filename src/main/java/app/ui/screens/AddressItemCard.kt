/*
 * Renders one saved address as a selectable card: a header row with a radio button, recipient name
 * and phone, then the joined address text, then a right-aligned row of edit and delete buttons. A
 * tap on the header or on the address text calls onSelect. A long press on either runs an
 * AddressClickAction built from the address, clipboard manager and context, passing 0 for the
 * header and 1 for the address text. Selection is not held here: the caller passes isSelected and
 * is expected to change it inside onSelect.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.UserAddress

@Composable
fun ColumnScope.AddressItemCard(
    address: UserAddress,
    clipboardManager: ClipboardManager,
    context: Context,
    onSelect: () -> Unit,
    isSelected: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // The 16dp padding wraps the whole card, so the header, address and button rows share the same
    // inset.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The whole header row is one click target, so tapping the name or phone selects just like
        // tapping the radio button.
        Row(
            Modifier.combinedClickable(
                onLongClick = remember(address, clipboardManager, context) {
                    // remember is keyed on address, clipboardManager and context, so the
                    // long-press action is rebuilt only when one of them changes, not on every
                    // recomposition.
                    AddressClickAction(address, clipboardManager, context, 0)
                } as () -> Unit,
                onClick = onSelect
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button calls the same onSelect as its row, so both routes select the
            // address the same way.
            RadioButton(selected = isSelected, onClick = onSelect)
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives this column the width left after the radio button and the optional
            // check icon, so a long name is cut to one ellipsized line and does not push the icon
            // off the card.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(address.recipientName, fontWeight = FontWeight.Bold, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(address.phone, color = Color.Gray, fontSize = 14.sp)
            }
            // The check icon appears only on the selected card, as a second cue next to the filled
            // radio button.
            if (isSelected) {
                Icon(Icons.Default.CheckCircle, "Utama", tint = Color(0xFF4CAF50), modifier = Modifier.size(24.dp))
            }
        }

        Spacer(Modifier.height(8.dp))

        // A null postalCode becomes an empty string, but its separator stays, so "A", "B", "C"
        // with no postal code gives "A, B, C, ".
        val addrText = "${address.addressLine}, ${address.city}, ${address.province}, ${address.postalCode ?: ""}"

        Text(
            addrText,
            Modifier.combinedClickable(
                onLongClick = remember(address, clipboardManager, context) {
                    // This is the same keyed remember pattern as the header row, but it passes 1
                    // instead of 0.
                    AddressClickAction(address, clipboardManager, context, 1)
                } as () -> Unit,
                onClick = onSelect
            ),
            color = Color.DarkGray,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )

        Spacer(Modifier.height(12.dp))

        // fillMaxWidth together with Arrangement.End pushes both buttons to the right edge of the
        // card.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
            // The button labels come from the shared EditButtonContent and DeleteTextButtonContent.
            TextButton(onClick = onEdit, content = { EditButtonContent(this) })
            TextButton(onClick = onDelete, content = { with(DeleteTextButtonContent) { DeleteTextButtonContent() } })
        }
    }
}
