/*
 * Renders the body of a comments sheet: a title, then a loading spinner, an empty message or a
 * lazy comment list, followed by an input field and dismiss and send buttons. The caller owns the
 * input text through a MutableState, so typed text survives recomposition and can be read or reset
 * by the caller. Sending passes the current text to onSend but does not clear the field here.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Comments are typed as Any and each one is handed unchanged to CommentItem for display.
 */
@Composable
internal fun ColumnScope.CommentsSheetContent(
    loading: Boolean,
    comments: List<Any>,
    inputState: MutableState<String>,
    onDismiss: () -> Unit,
    onSend: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text("Komentar", fontWeight = FontWeight.Bold)
        // Loading is checked first, so the spinner replaces the list even when comments are
        // already present.
        if (loading) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (comments.isEmpty()) {
            Text("Belum ada komentar", color = Color.Gray)
        } else {
            // weight(1f) gives the list the height left after the title, field and buttons are
            // measured, so those stay visible below it.
            LazyColumn(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = {
                    items(comments) { comment ->
                        CommentItem(comment)
                    }
                }
            )
        }

        // Every keystroke is written straight into the shared inputState, and the field grows to
        // at most three lines.
        OutlinedTextField(
            value = inputState.value,
            onValueChange = { inputState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = slot(CommunityLambdas.communityShareLambda),
            maxLines = 3
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            // Dismiss only calls onDismiss and leaves the typed text in inputState.
            OutlinedButton(
                onClick = onDismiss,
                content = rowSlot(CommunityLambdas.communityDialogLambda)
            )
            // Send is disabled while the text is empty or only whitespace. Once enabled, the raw
            // value is sent, including any leading or trailing spaces.
            Button(
                onClick = { onSend(inputState.value) },
                content = rowSlot(CommunityLambdas.communityButtonLambda),
                enabled = !inputState.value.isBlank()
            )
        }
    }
}
