/*
 * Shows a fixed caption and, 8 dp below it, the current value of a password string holder in bold
 * primary color. As a no-argument composable function object, it fits any plain composable slot
 * and recomposes whenever the holder's value changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class PasswordSection(private val password: MutableState<String>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text("Password acak untuk akun Anda:")
            Spacer(modifier = Modifier.height(8.dp))
            // An empty value renders an empty line, while the caption and spacer stay visible.
            Text(
                text = password.value,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold
            )
        }
    }

}
