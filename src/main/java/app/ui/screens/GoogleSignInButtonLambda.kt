/*
 * Supplies the content of a sign-in button as a RowScope composable lambda: a bold blue letter
 * "G", a 12 dp gap, then the black label. Because of its RowScope receiver, it fits wherever a
 * Row-style content slot is expected, such as a Button's content parameter.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val GoogleSignInButtonLambda: @Composable RowScope.() -> Unit = {
    Text("G", fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color.Blue)
    Spacer(Modifier.width(12.dp))
    Text("Masuk dengan Google", fontSize = 16.sp, fontWeight = FontWeight.SemiBold, color = Color.Black)
}
