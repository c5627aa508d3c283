/*
 * Draws a promo card body: a bold title, then one row per bullet string, each with a bold dot and
 * grey 14sp text.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.PromoCardContent(title: String, bullets: List<String>) {

    Column(modifier = Modifier.padding(16.dp)) {

        Text(
            text = title,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // An empty bullets list leaves only the title. Each bullet gets 4dp of bottom spacing.
        bullets.forEach { point ->
            Row(modifier = Modifier.padding(bottom = 4.dp)) {
                Text("• ", fontWeight = FontWeight.Bold)
                Text(point, fontSize = 14.sp, color = Color.Gray)
            }
        }
    }
}
