/*
 * Draws the fixed "Lupa Password?" label in the theme's primary color at 12 sp semibold, as the
 * content of a Row; the RowScope receiver is not used.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ForgotPasswordTextLambda : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val text = "Lupa Password?"
        val color = MaterialTheme.colorScheme.primary
        val fontSize = 12.sp
        val fontWeight = FontWeight.SemiBold
        Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight)
    }
}
