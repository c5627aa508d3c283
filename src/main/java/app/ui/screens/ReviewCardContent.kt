/*
 * Draws the body of a review card: the product picture loaded from a state the caller holds, and
 * beside it the review's name, variant, stars, comment and date.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.example.vapestore.data.ProductReview

/** Inside a review card of my reviews: the product's picture and name, the stars, the comment and date. */
@Composable
fun ReviewCardContent(review: ProductReview, imageUrl: MutableState<String?>) {
    Row(Modifier.padding(12.dp)) {
        // The picture is read from imageUrl during composition, so setting that state later
        // redraws it; clipping gives rounded corners to the cropped 56 dp square.
        AsyncImage(
            model = imageUrl.value,
            contentDescription = null,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column {
            Text(review.productName ?: "", fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The variant line appears only when variant is non-null; a missing product name shows
            // as empty text.
            review.variant?.let { Text(it, color = Color.Gray, fontSize = 12.sp) }
            // The rating is clamped to 0..5 before repeating the star, e.g. 7 gives five stars and
            // -1 none.
            Text("★".repeat(review.rating.coerceIn(0, 5)), color = Color(0xFFFFC107), fontSize = 14.sp)
            Text(review.comment, fontSize = 13.sp)
            Text(review.date, color = Color.Gray, fontSize = 11.sp)
        }
    }
}
