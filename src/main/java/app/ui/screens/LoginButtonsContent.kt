/*
 * Lays out two text buttons side by side with an 8 dp gap. Both call shareOrEmail on the given
 * context with the same dialogState; the only difference is the Boolean they pass, true for the
 * first button and false for the second.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoginButtonsContent(context: Context, dialogState: MutableState<String>) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextButton(
            onClick = {
                context.shareOrEmail(true, dialogState)
            },
            content = rowContent(ComposableLambdas4.lambdaSlot14)
        )
        Spacer(modifier = Modifier.width(8.dp))
        TextButton(
            onClick = {
                context.shareOrEmail(false, dialogState)
            }, content = rowContent(ComposableLambdas4.lambdaSlot15)
        )
    }
}
