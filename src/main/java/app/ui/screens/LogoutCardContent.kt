/*
 * Draws the logout card's body as one centered row with a red exit icon, an 8 dp gap and a bold
 * red label. The content takes no parameters, so one shared instance can serve every use. It is
 * invoked as a composable with the column scope, which it does not use.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LogoutCardContent {
    companion object {
        @JvmField
        val INSTANCE = LogoutCardContent()
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Default.ExitToApp, contentDescription = "Keluar", tint = Color.Red)
            Spacer(Modifier.width(8.dp))
            Text("Keluar", color = Color.Red, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
