/*
 * Shows a refund's evidence in a full-width column: a reason line, then a header and a 160dp Coil
 * image for each photo URL, then a header and an outlined button for each video. Each button hands
 * its path to openVideo, which asks Android for any app that can view it. Every value is read from
 * the refundDetail state, so the column recomposes when that state is replaced. The photo and
 * video sections appear only when their list is non-empty.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Dependensi: com.example.vapestore.network.RefundDetail, androidx.compose.*, coil.compose.AsyncImage
@Composable
private fun AdminOrderCardContent2(
    refundDetail: androidx.compose.runtime.MutableState<com.example.vapestore.network.RefundDetail?>,
    context: android.content.Context
) {
    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.fillMaxWidth()) {
        // Keeps one snapshot of the detail for the reason lookup; null when no refund detail has
        // been loaded.
        val details = refundDetail.value
        // A blank reasonText falls back to reasonKey, and then to "-". For example, reasonText " "
        // with reasonKey "damaged" gives "damaged", while a blank reasonText with a null reasonKey
        // gives "-".
        val reasonLabel = details?.reasonText?.ifBlank { refundDetail.value?.reasonKey ?: "-" }
        androidx.compose.material3.Text(text = "Alasan: " + reasonLabel)
        androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))

        // A null detail or a null list becomes an empty list, so the matching section below is
        // skipped and never has to handle null.
        val images = refundDetail.value?.images ?: emptyList()
        val videos = refundDetail.value?.videos ?: emptyList()

        if (images.isNotEmpty()) {
            val imageCount = images.size
            // The header carries the count, so three URLs give "Foto (3)".
            androidx.compose.material3.Text(text = "Foto ($imageCount)")
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
            for (imageUrl in images) {
                // With contentDescription set to null, accessibility services skip each photo.
                coil.compose.AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(160.dp)
                )
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
            }
        }

        if (videos.isNotEmpty()) {
            val videoCount = videos.size
            androidx.compose.material3.Text(text = "Video ($videoCount)")
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
            for (videoPath in videos) {
                // Each button's lambda captures its own videoPath, so a tap opens only that
                // button's video.
                androidx.compose.material3.OutlinedButton(
                    onClick = { openVideo(context, videoPath) }
                ) {
                    VideoButtonLabel()
                }
                androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.height(6.dp))
            }
        }
    }
}

/** Opens a refund's evidence video in the device's player. */
fun openVideo(context: android.content.Context, videoPath: String) {
    try {
        // Uri.parse accepts any string, and Android picks the viewer from the apps installed for
        // that URI; when none matches, startActivity throws ActivityNotFoundException.
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(videoPath)))
    } catch (e: android.content.ActivityNotFoundException) {
        // No installed app can view this link; the tap does nothing.
    }
}

/** The label of a refund evidence video's button. */
@Composable
private fun VideoButtonLabel() {
    androidx.compose.material3.Text(text = "Putar Video")
}
