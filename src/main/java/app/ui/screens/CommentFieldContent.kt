/*
 * Shows a three-line outlined text field bound to a MutableState owned by the caller; it reads the
 * value cast to String and writes edits back through a StateSetterLambda.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
public fun CommentFieldContent(commentText: MutableState<*>) {
    // remember has no key here, so the setter keeps the first commentText it saw even if a
    // different state is passed on a later recomposition.
    val onValueChange = remember { StateSetterLambda(3, commentText) }
    OutlinedTextField(
        value = commentText.value as String,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = CommentFieldSingletons.label,
        maxLines = 3
    )
}
