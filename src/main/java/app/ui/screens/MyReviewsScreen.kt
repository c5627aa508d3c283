/*
 * Shows the signed-in user's product reviews. A one-time effect fetches them through
 * RetrofitClient using the id from AppPreferences.currentUser, then fills a review list, a loading
 * flag and an error message. The Scaffold passes all three to MyReviewsContent. ReviewCard draws
 * one review as a clickable card and, if the review has no product image URL, fetches the product
 * detail once per review id to fill one in.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.example.vapestore.data.ProductReview
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences

import kotlinx.coroutines.launch

@Composable
fun MyReviewsScreen(navController: NavController) {
    val context = LocalContext.current
    // The list is kept across recompositions and changed in place, so MyReviewsContent keeps
    // observing the same list.
    val reviews = remember { mutableStateListOf<ProductReview>() }
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the fetch runs once when the screen enters composition rather than on
    // every recomposition; the work is launched in the remembered scope.
    LaunchedEffect(Unit) {
        scope.launch {
            error.value = null
            try {
                isLoading.value = true
                // A null current user sends a null userId to getReviews.
                val body = RetrofitClient.instance.getReviews(userId = AppPreferences.currentUser?.id)
                // A reply counts as success only when the body says success; an HTTP failure
                // throws into the catch below.
                if (body.success == true) {
                    // Clearing first stops reviews from an earlier load from staying next to the
                    // new ones.
                    reviews.clear()
                    reviews.addAll(body.data)
                } else {
                    error.value = "Failed to load reviews"
                }
            } catch (e: Exception) {
                // Uses the generic text when the exception carries no message.
                error.value = e.message ?: "Failed to load reviews"
            } finally {
                // Runs after success, a failed body and an exception alike, so the spinner flag is
                // cleared on every path.
                isLoading.value = false
            }
        }
    }

    Scaffold(
        topBar = { MyReviewsTopBar(navController = navController) },
        containerColor = Color(0xFFF5F5F5)
    ) { paddingValues ->
        MyReviewsContent(
            reviews = reviews,
            viewModel = navController,
            isLoading = isLoading,
            errorMessage = error,
            padding = paddingValues
        )
    }
}

@Composable
fun ReviewCard(review: ProductReview, onClick: () -> Unit) {
    // Load the product image when the review has none
    val img = remember(review.id) { mutableStateOf<String?>(review.fullProductImageUrl) }
    val scope = rememberCoroutineScope()
    // Keyed on review.id like the remember above, so a card reused for another review starts from
    // that review's URL and fetches only when that URL is blank.
    LaunchedEffect(review.id) {
        if (img.value.isNullOrBlank() && review.productId != null) {
            try {
                val prodResp = RetrofitClient.instance.getProductDetail(review.productId)
                val prod = prodResp.data
                // A response with no data sets the image back to null.
                img.value = prod?.fullImageUrl
            } catch (e: Exception) {
                // Image stays empty.
            }
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) { ReviewCardContent(review = review, imageUrl = img) }
}
