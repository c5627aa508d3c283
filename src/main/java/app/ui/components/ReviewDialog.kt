package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.vapestore.data.OrderHistoryItem

/**
 * Review of an order: stars and text (ReviewDialogContent); Kirim hands the rating and text to
 * onSubmit, Batal dismisses.
 */
@Composable
fun ReviewDialog(
    order: OrderHistoryItem,
    onDismiss: () -> Unit,
    onSubmit: (Int, String) -> Unit
) {
    val rating = remember(order) { mutableStateOf(5) }
    val reviewText = remember(order) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Beri Ulasan") },
        text = { ReviewDialogContentInvoke(rating, reviewText) },
        confirmButton = {
            TextButton(onClick = { onSubmit(rating.value, reviewText.value) }, content = ComposableLambdas.ConfirmButtonLambda)
        },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableLambdas.CancelButtonLambda) }
    )
}
