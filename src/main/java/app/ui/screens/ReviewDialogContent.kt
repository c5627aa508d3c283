/*
 * Builds the body of a review dialog: a centered row of five star icons for the rating and a text
 * field for the written review. Both write straight into the MutableState holders the caller
 * passes in. Because the state is hoisted, the caller owns the values, and this content recomposes
 * whenever they change.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ReviewDialogContent(rating: MutableState<Int>, reviewText: MutableState<String>) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // Five tappable stars; the ones up to the current rating are highlighted
            for (i in 0 until 5) {
                // Tapping star i sets the rating to i + 1, so taps give values 1 to 5. With a
                // rating of 3, stars 0 to 2 get the highlight color and stars 3 and 4 stay gray. A
                // rating of 0 shows all stars gray, and no tap can set it back to 0.
                Icon(Icons.Default.Star, null, modifier = Modifier.size(32.dp).clickable { rating.value = i + 1 }, tint = if (i < rating.value) Color(4294951175) else Color.Gray)
            }
        }
        Spacer(Modifier.height(16.dp))
        // maxLines = 3 limits the field to three visible lines, and longer text scrolls inside it.
        // The label lambda is empty, so no label text appears.
        OutlinedTextField(reviewText.value, { reviewText.value = it }, modifier = Modifier.fillMaxWidth(), label = { }, maxLines = 3)
    }
}
