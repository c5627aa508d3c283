/*
 * Renders one selectable address row: a radio button, then a weighted column with the recipient
 * name, a green check icon for the default address, the address line and the city with the
 * province in grey. Selection state is not kept here. The caller passes selected, and gets the
 * address back through onSelect when the radio button is clicked. Because the function extends
 * ColumnScope, it can only be called inside a Column.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.UserAddress

@Composable
public fun ColumnScope.AddressItemContent(
    selected: Boolean,
    onSelect: (UserAddress) -> Unit,
    address: UserAddress
) {
    Row(
        modifier = Modifier.padding(12.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click lambda is remembered with onSelect and address as keys, so a new
        // AddressSelectAction is built only when one of them changes, and a change to selected
        // reuses it; the trailing 1 is passed through as is.
        val onClick = remember(onSelect, address) { AddressSelectAction(onSelect, address, 1) } as () -> Unit
        RadioButton(
            selected = selected,
            onClick = onClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the text column all the width left after the radio button and the 8 dp
        // spacer, so long text ellipsizes instead of widening the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = address.recipientName, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(8.dp))
                // Only the exact value 1 shows the icon; 0 or any other value leaves the name
                // alone in its row.
                if (address.isDefault == 1) {
                    Icon(
                        imageVector = Icons.Default.CheckCircle,
                        contentDescription = "Utama",
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF4CAF50)
                    )
                }
            }
            Text(
                text = address.addressLine,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Both fields are joined with ", " as they are, so an empty city gives text that
            // starts with ", ".
            Text(
                text = address.city + ", " + address.province,
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
    }
}
