/*
 * Renders one refund request as a card body: a header with the order label, reason and status
 * chip, then evidence previews, then an action row. The request, a Context, the hasActions flag
 * and both callbacks are fixed at construction, and invoke reads only these fields. Evidence URLs
 * are split into pictures, shown as thumbnails, and videos, shown as buttons that pass the URL and
 * Context to openVideo. The hasActions flag alone decides whether the two action buttons or a gray
 * placeholder appear.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.vapestore.network.RefundRequestItem

/** Content of a refund request card: header, evidence previews and the admin actions. */
internal class RefundRequestCardContent(
    private val refundRequest: RefundRequestItem,
    private val context: Context,
    private val hasActions: Boolean,
    private val primaryAction: () -> Unit,
    private val secondaryAction: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the row's remaining width, so the status chip
                // keeps its natural size at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "ORDER-${refundRequest.orderId}",
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(Modifier.height(4.dp))
                    // A null reason is shown as "-" so the line never collapses.
                    Text(text = refundRequest.reason ?: "-", color = Color.Gray)
                }
                // The chip's click handler is a remembered no-op, so the chip only displays the
                // status and keeps the same lambda across recompositions.
                AssistChip(
                    onClick = remember { {} },
                    label = { Text(refundRequest.status) },
                )
            }
            Spacer(Modifier.height(12.dp))

            // Evidence entries are split into pictures and videos by their URL
            val evidencePictures = refundRequest.evidences.filter {
                val url = it.lowercase()
                // The two filters are exact complements, so each entry lands in exactly one list,
                // and lowercasing makes the test case-insensitive: "clip.MP4" or "…/video/12"
                // become videos, while "photo.jpg" stays a picture.
                !url.endsWith(".mp4") && !url.contains("video")
            }
            val videoEvidences = refundRequest.evidences.filter {
                val url = it.lowercase()
                url.endsWith(".mp4") || url.contains("video")
            }

            if (evidencePictures.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the first three pictures are shown and any further ones are dropped
                    // without a hint.
                    evidencePictures.take(3).forEach { url ->
                        AsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier.size(80.dp),
                        )
                    }
                }
            }

            if (videoEvidences.isNotEmpty()) {
                // The spacer sits inside the check, so no gap is left when there are no videos.
                Spacer(Modifier.height(8.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only the first two videos get a button.
                    videoEvidences.take(2).forEach { url ->
                        val openVideo = remember(url, context) {
                            {
                                openVideo(context, url)
                            }
                        }
                        OutlinedButton(onClick = openVideo) {
                            Text("Video")
                        }
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (hasActions) {
                    // The callbacks are passed through unchanged and the card never disables the
                    // buttons, so each tap calls them again.
                    Button(onClick = primaryAction) {
                        Text("Setujui")
                    }
                    OutlinedButton(
                        onClick = secondaryAction,
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Color(0xFFD32F2F)),
                    ) {
                        Text("Tolak")
                    }
                } else {
                    // This placeholder replaces both buttons whenever hasActions is false.
                    Text(text = "Tidak ada aksi", color = Color.Gray)
                }
            }
        }
    }
}
