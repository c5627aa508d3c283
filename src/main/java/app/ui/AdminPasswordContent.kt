/*
 * Draws the body of the admin password dialog from two states owned by the caller: the field
 * writes passwordState, and a non-blank errorState adds a small red message under it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AdminPasswordContent(
    passwordState: MutableState<String>,
    errorState: MutableState<String?>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "Masukkan password untuk membuka area admin.")
        Spacer(modifier = Modifier.height(8.dp))
        OutlinedTextField(
            value = passwordState.value,
            onValueChange = {
                passwordState.value = it
                errorState.value = null
            },
            label = bannerLambda,
            placeholder = footerLambda,
            singleLine = true,
        )
        val errorMessage = errorState.value
        // Null and blank errors both hide the message and its spacer, so setting the error to null
        // is enough to clear it.
        if (!errorMessage.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = errorMessage ?: "",
                color = Color.Red,
                fontSize = 12.sp,
            )
        }
    }
}
