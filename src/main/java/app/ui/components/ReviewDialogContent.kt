/*
 * Renders the body of a rating dialog: a grey prompt, a row of five tappable stars and a
 * multi-line text field. Both inputs are MutableState holders owned by the caller.
 * ReviewDialogContentInvoke wraps them in a private class and calls its invoke operator, which
 * reads the states to draw and writes taps and edits straight back, so the caller sees each
 * change.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Builds a new wrapper on each recomposition, which only holds references to the caller's states.
 */
@Composable
fun ReviewDialogContentInvoke(
    rating: MutableState<Int>,
    reviewText: MutableState<String>
) {
    ReviewDialogContent(rating, reviewText).invoke()
}

private class ReviewDialogContent(
    private val rating: MutableState<Int>,
    private val reviewText: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Bagaimana pengalaman belanja Anda?", fontSize = 14.sp, color = Color.Gray)
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // Star number i runs from 1 to 5 and is filled when i is at most the rating, so
                // rating 3 fills stars 1 to 3 and rating 0 fills none; tapping sets the rating to
                // exactly i.
                repeat(5) { index ->
                    val i = index + 1
                    Icon(
                        imageVector = if (i <= rating.value) Icons.Default.Star else Icons.Default.StarBorder,
                        contentDescription = "Bintang $i",
                        tint = Color(0xFFFFC107),
                        modifier = Modifier.size(40.dp).clickable { rating.value = i }
                    )
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Edits are stored as typed, with no length limit; maxLines and minLines only bound
            // the visible height.
            OutlinedTextField(value = reviewText.value, onValueChange = { reviewText.value = it }, label = ActionCoroutine.label, placeholder = ActionCoroutine.placeholder, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), maxLines = 4, minLines = 2)
        }
    }
}
