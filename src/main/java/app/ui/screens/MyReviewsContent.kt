/*
 * Renders the user's reviews as one of four full-screen states read from caller-owned state: a
 * spinner, a red error text, a gray empty message, or a scrolling list of review cards. This
 * composable only reads that state and recomposes when any of those snapshot values change.
 * Tapping a card opens a product detail route through the NavController.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun MyReviewsContent(
    reviews: SnapshotStateList<com.example.vapestore.data.ProductReview>,
    viewModel: NavController,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    padding: PaddingValues
) {
    // Branches are checked top to bottom, so loading hides any error and an error hides the list;
    // for example, isLoading true with a non-null error still shows only the spinner.
    when {
        isLoading.value -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        errorMessage.value != null -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                // The !! relies on the branch test just above having seen a non-null value.
                Text(
                    text = errorMessage.value!!,
                    color = Color.Red
                )
            }
        }

        reviews.isEmpty() -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Belum ada penilaian yang diberikan.",
                    color = Color.Gray
                )
            }
        }

        else -> {
            // Cards get the outer padding plus 16 dp of content padding, with 12 dp between them.
            // A review with a null productId still shows a card, but tapping it does nothing; any
            // other review navigates to detail/<productId>.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A review opens its product's page.
                items(reviews) { review ->
                    ReviewCard(review) { review.productId?.let { viewModel.navigate("detail/$it") } }
                }
            }
        }
    }
}
