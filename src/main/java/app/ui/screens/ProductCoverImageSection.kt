/*
 * Shows a product cover that fills its box, choosing between a newly picked local image, the cover
 * already on the server, or a placeholder. Both MutableStates are read during composition, so
 * changing either value recomposes this section and can switch the branch shown. A new pick takes
 * priority over the existing URL, and each image gets a small corner badge: primary color for the
 * new cover, gray for the current one. Images load through Coil's AsyncImage with a crossfade and
 * are cropped to fill the box.
 */
package app.ui.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest

// Composable untuk menampilkan gambar sampul produk (cover utama) di dalam Card.
// Menampilkan preview gambar baru (URI lokal), gambar existing (URL dari server),
// atau placeholder jika belum ada gambar.

@Composable
fun ColumnScope.ProductCoverImageSection(
    coverUri: MutableState<Uri?>,
    existingCoverUrl: MutableState<String?>
) {
    // The center alignment only places the placeholder column, because each badge overrides it
    // with align(TopStart).
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The branches are checked in order, so a picked URI hides the server image. Because
        // existingCoverUrl is only read here, setting coverUri back to null shows the server cover
        // again.
        when {
            // Jika ada gambar baru yang dipilih dari device (URI lokal)
            coverUri.value != null -> {
                // Crop scales the image to cover the whole box and trims the overflow instead of
                // leaving empty bars. The request is rebuilt from LocalContext on every
                // composition.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(coverUri.value)
                        .crossfade(true)
                        .build(),
                    contentDescription = "New Cover Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Label penanda bahwa gambar ini baru dipilih
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .background(
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // The padding before background sets the badge 8dp in from the corner. The
                    // padding after background spaces the white text inside the colored pill.
                    Text(
                        "Sampul Baru",     // New cover
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }

            // Jika belum ada gambar baru, tapi sudah ada gambar dari server
            existingCoverUrl.value != null -> {
                // This branch is reached only when coverUri is null and existingCoverUrl is not.
                // The URL string is handed to Coil unchanged.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(existingCoverUrl.value)
                        .crossfade(true)
                        .build(),
                    contentDescription = "Existing Cover Image",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Label penanda bahwa ini gambar eksisting dari server
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(8.dp)
                        .background(
                            Color.Gray,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                ) {
                    // The gray background, unlike the primary color of the new-cover badge, marks
                    // this as the cover already saved.
                    Text(
                        "Sampul Saat Ini", // Current cover
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }

            // Default placeholder jika tidak ada gambar sama sekali
            else -> {
                // A plain Modifier keeps the column only as large as the icon and text, so the
                // outer Box can center it.
                Column(
                    Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The description is null because the text below already states that there is
                    // no cover.
                    Icon(
                        Icons.Default.Image,
                        contentDescription = null,
                        modifier = Modifier
                            .size(64.dp),
                        tint = Color.LightGray
                    )
                    Text("Belum ada sampul", color = Color.Gray) // No cover yet
                }
            }
        }
    }
}
