/*
 * Renders each option of a variant as a tappable rounded chip inside a flow row. The chosen option
 * is read from and written to a shared snapshot state map under the variant's name, so a tap
 * recomposes the chips and only the matching one takes the filled style.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.Variant

@Composable
    fun FlowRowScope.OptionChipsContent(
        variant: Variant,
        selections: SnapshotStateMap<String, String>
    ) {
        // Selection is plain equality with the stored value. With no entry under the variant name,
        // no chip is selected; duplicate options would all show as selected together.
        variant.options.forEach { option ->
            val selected = selections[variant.name] == option

            // Clip comes before background so the fill follows the rounded corners. Clickable
            // comes before padding so the padded area also takes taps.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selected) MaterialTheme.colorScheme.primary else Color.Transparent)
                    .border(
                        1.dp,
                        if (selected) MaterialTheme.colorScheme.primary else Color.LightGray,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable { selections[variant.name] = option }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // The text is white on the filled primary chip and black on the transparent one.
                Text(
                    text = option,
                    color = if (selected) Color.White else Color.Black,
                    fontSize = 14.sp
                )
            }
        }
    }
