/*
 * Draws a refund review screen from three observable states: a status string, an optional reason
 * and a list of evidence media URLs. The status is sorted into approved, rejected, cancelled or
 * pending, and that choice sets the banner colour and title, whether a refund summary card appears
 * and whether the Edit button is offered. Order details come from the current back stack entry's
 * saved state under the key "order". Media URLs are split into photos and videos, and the button
 * and link handlers build action objects only when tapped.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import app.invoice.style.ReceiptPrinter
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type `(PaddingValues) -> Unit`, so an instance can be passed
 * wherever such a content lambda is expected; the constructor values are captured once and the
 * states are read during composition.
 */
class RefundReviewContent(
    private val navController: NavController,
    private val status: MutableState<String>,
    private val reason: MutableState<String?>,
    private val mediaUrls: MutableState<List<String>>,
    private val context: Context,
    private val viewModel: CoroutineScope,
    private val index: Int,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // The incoming padding is applied before fillMaxSize and the inner 16dp, so outer insets
        // and the screen margin add together.
        Column(
                modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
        ) {
            // Status banner
            val statusValue = status.value
            // Matching ignores case, so "ACCEPTED" and "approved" both give approved. Any status
            // not matched by the three checks, including an empty string, falls through to the
            // pending branch.
            val isApproved =
                    statusValue.equals("approved", ignoreCase = true) ||
                            statusValue.equals("accepted", ignoreCase = true) ||
                            statusValue.equals("dikembalikan", ignoreCase = true)
            val isCancelled = statusValue.equals("cancelled", ignoreCase = true)
            val isRejected =
                    statusValue.equals("rejected", ignoreCase = true) ||
                            statusValue.equals("ditolak", ignoreCase = true)
            // For example, "Ditolak" makes isRejected true and gives the 0xFFF44336 background. An
            // unknown status gives the 0xFFFF9800 background.
            val bgColor =
                    when {
                        isApproved -> Color(0xFFD32F2F)
                        isRejected -> Color(0xFFF44336)
                        isCancelled -> Color(0xFF9E9E9E)
                        else -> Color(0xFFFF9800)
                    }
            // Follows the same branch order as the colour, so the banner title and background
            // always come from the same case.
            val bannerTitle =
                    when {
                        isApproved -> "Pengembalian Dana Selesai"
                        isRejected -> "Ditolak"
                        isCancelled -> "Cancel Dikembalikan"
                        else -> "Sedang Ditinjau"
                    }

            Box(
                    modifier = Modifier.fillMaxWidth().background(bgColor).padding(16.dp),
                    contentAlignment = Alignment.TopStart
            ) {
                Text(
                        bannerTitle,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                )
            }

            // Subtitle text
            Text(
                    "Maksimal 3 hari kerja untuk informasi lebih lanjut dari admin.",
                    color = Color.Gray,
                    fontSize = 12.sp
            )

            // Product info card — fetch order item from savedStateHandle
            val savedOrderItem =
                    navController.currentBackStackEntry
                            ?.savedStateHandle
                            ?.get<OrderHistoryItem>("order")
            // The saved state is read again on each recomposition; with no "order" entry the
            // product card is skipped and the rest of the screen still renders.
            if (savedOrderItem != null) {
                Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) { RefundReviewCardContent(orderItem = savedOrderItem) }
            }

            // Approved summary
            if (isApproved) {
                // With no saved order the summary shows the formatted value of 0.0 and does not
                // hide the card.
                val totalAmount = savedOrderItem?.totalAmount ?: 0.0
                val refundTotal = ReceiptPrinter.formatRupiah(totalAmount)
                // Uses the current device date at composition time in Indonesian month names; any
                // formatting exception shows "-" instead.
                val approvalDate =
                        try {
                            java.text.SimpleDateFormat(
                                            "dd MMM yyyy",
                                            java.util.Locale("id")
                                    )
                                    .format(java.util.Date())
                        } catch (_: Exception) {
                            "-"
                        }
                val estimatedDate =
                        try {
                            val cal = java.util.Calendar.getInstance()
                            // Adds three calendar days, not working days, and Calendar rolls the
                            // month and year. For example, day 30 of a 31-day month becomes day 2
                            // of the next month.
                            cal.add(java.util.Calendar.DAY_OF_YEAR, 3)
                            "Hingga " +
                                    java.text.SimpleDateFormat(
                                                    "d MMM",
                                                    java.util.Locale("id")
                                            )
                                            .format(cal.time)
                        } catch (_: Exception) {
                            "Hingga 3 hari kerja"
                        }
                // Appears only in the approved case and receives the three strings built just
                // above.
                Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.White),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) { RefundReviewCardContent2(refundTotal, approvalDate, estimatedDate) }
            }

            // Reason
            if (!reason.value.isNullOrBlank()) {
                Text("Alasan Pengembalian", fontWeight = FontWeight.Bold)
                Text(reason.value ?: "-", color = Color.DarkGray, fontSize = 14.sp)
            }

            // Media display
            val photoUrls =
                    mediaUrls.value.filter {
                        // A URL counts as a photo only if its lower-cased form neither ends in
                        // ".mp4" nor contains "video". For example, ".../video/thumb.jpg" is not a
                        // photo.
                        !it.lowercase().endsWith(".mp4") && !it.lowercase().contains("video")
                    }
            val videoUrls =
                    mediaUrls.value.filter {
                        // This predicate is the exact negation of the photo filter, so each URL
                        // lands in exactly one list. A URL that appears twice is shown twice.
                        it.lowercase().endsWith(".mp4") || it.lowercase().contains("video")
                    }

            // Each photo gets a full-width, 180dp-high image with an 8dp gap after it; the section
            // header appears only when at least one photo exists.
            if (photoUrls.isNotEmpty()) {
                Text("Foto", fontWeight = FontWeight.Bold)
                photoUrls.forEach { url ->
                    AsyncImage(
                            model = url,
                            contentDescription = null,
                            modifier = Modifier.fillMaxWidth().height(180.dp)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            if (videoUrls.isNotEmpty()) {
                Text("Video", fontWeight = FontWeight.Bold)
                // Each video gets its own button. The URL is captured per button, and the opener
                // object is built only when that button is clicked.
                videoUrls.forEach { url ->
                    OutlinedButton(
                            onClick = { EvidenceOpenLambda(4, context, url).invoke() }
                    ) { Text("Tonton Video") }
                }
            }

            // Weight in this Column takes up the remaining vertical space, which pushes the button
            // row and link toward the bottom when content is short.
            Spacer(modifier = Modifier.weight(1f))

            // Buttons
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
            ) {
                // Both row buttons use weight 1f. When Edit is hidden, this button takes the full
                // row width.
                OutlinedButton(
                        onClick = { NavRouteAction(navController, 24).invoke() },
                        modifier = Modifier.weight(1f).height(48.dp),
                        colors =
                                ButtonDefaults.outlinedButtonColors(
                                        contentColor =
                                                MaterialTheme.colorScheme.primary
                                )
                ) { Text("Batalkan") }
                // Edit is offered for pending and rejected statuses and hidden for approved and
                // cancelled ones.
                if (!isApproved && !isCancelled) {
                    // The action object is built fresh on each click with the screen's context,
                    // scope, index and navController.
                    Button(
                            onClick = {
                                    RequireLoginAction(
                                            context,
                                            viewModel,
                                            index,
                                            navController
                                    ).invoke()
                            },
                            modifier = Modifier.weight(1f).height(48.dp),
                            colors =
                                    ButtonDefaults.buttonColors(
                                            containerColor = Color(0xFFD32F2F)
                                    )
                    ) { Text("Edit") }
                }
            }
            // Sits below the button row and uses the same navigation helper as the first button
            // but with a different argument.
            TextButton(
                    onClick = { NavRouteAction(navController, 25).invoke() },
                    modifier = Modifier.fillMaxWidth()
            ) { Text("Lihat Detail Tiket Saya", color = Color.Gray) }
        }
    }
}
