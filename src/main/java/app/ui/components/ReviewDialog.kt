package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.vapestore.data.OrderHistoryItem

/**
 * The review dialog of an order: the star rating and text of ReviewDialogContent, sent with
 * onSubmit(rating, text); Batal and tapping outside call onDismiss.
 */
@Composable
fun ReviewDialog(order: OrderHistoryItem, onDismiss: () -> Unit, onSubmit: (Int, String) -> Unit) {
    // Keyed on order.id, so opening the dialog for a different order resets the rating to 5 and
    // clears the text, instead of carrying over the last draft.
    val rating = remember(order.id) { mutableStateOf(5) }
    val reviewText = remember(order.id) { mutableStateOf("") }
    // The confirm button only calls onSubmit and does not dismiss. Closing the dialog after a
    // submit is left to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSubmit(rating.value, reviewText.value) }, content = ComposableLambdas.ConfirmButtonLambda) },
        dismissButton = { TextButton(onClick = onDismiss, content = ComposableLambdas.CancelButtonLambda) },
        text = { ReviewDialogContentInvoke(rating, reviewText) },
    )
}
