/*
 * Draws an avatar placeholder: the first character of the user's name, bold, centered, in the
 * headlineLarge style.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.example.vapestore.data.User

@Composable
fun InitialAvatarContent(user: User?) {
    // Falls back to "U" when the user, the name or its first character is missing. No case change
    // is done, so "alex" shows "a".
    val initialName = user?.name?.firstOrNull()?.toString() ?: "U"
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        Text(
            text = initialName, fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}
