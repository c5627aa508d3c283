/*
 * Renders one order-history entry as a Compose card: a header with the order number, creation
 * date, optional payment deadline and a status badge, then an optional return-status strip, a
 * summary of the first product, and a footer with the total and a single action button. All data
 * and callbacks come in through the constructor, and nothing is drawn until invoke is called from
 * inside a composable. The four return flags are checked in a fixed priority, so when several are
 * true only the first one counts. Which footer button appears depends on the lowercased status
 * string. For finished orders it also reads a stored set of reviewed order ids from encrypted
 * preferences.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.example.vapestore.data.OrderHistoryItem
import com.example.vapestore.data.OrderProductItem
import app.invoice.style.ReceiptPrinter
import app.util.formatDate
import app.invoice.style.AppPreferences
import java.util.Locale

/**
 * Holds everything one card needs as immutable constructor values, so the caller must build a new
 * instance to change what is shown; only remainingTimeState can change between recompositions.
 */
class OrderItemCard(
    val reviewable: Boolean,
    val rejected: Boolean,
    val accepted: Boolean,
    val cancelled: Boolean,
    val onAcceptClick: () -> Unit,
    val onReviewClick: () -> Unit,
    val order: OrderHistoryItem,
    val statusColor: Color,
    val showPaymentDeadline: Boolean,
    val paymentDeadline: String,
    val clipboardManager: ClipboardManager,
    val context: Context,
    val remainingTimeState: MutableState<Long>,
    val statusLabel: String,
    val status: String?,
    val onPayClick: () -> Unit,
    val reviewedProductIds: Set<Int>,
    val onDetailClick: () -> Unit,
    val onSubmitReviewClick: () -> Unit
) {

    /**
     * Draws the card into the caller's composition; the scope argument is accepted but the layout
     * is built as a fresh Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Spacing and button-height constants shared by every section below, so the card's rhythm
        // can be tuned in one place.
        val pad16 = 16.dp
        val pad8 = 8.dp
        val pad2 = 2.dp
        val pad4 = 4.dp
        val pad12 = 12.dp
        val heightButton = 36.dp

        Column(modifier = Modifier.padding(pad16)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Icons.Default.ShoppingBag,
                            contentDescription = null,
                            modifier = Modifier.size(pad16),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.width(pad8))
                        // A null orderNumber falls back to the numeric id, for example id 42 shows
                        // as ORDER-42, so the header line is never blank.
                        val orderNumber = order.orderNumber ?: "ORDER-${order.id}"
                        // Keyed on the manager, text and context so the action object is rebuilt
                        // only when one of them changes, not on every recomposition.
                        val copyAction = remember(clipboardManager, orderNumber, context) {
                            ClipboardCopyAction(clipboardManager, orderNumber, context, 4)
                        }
                        // Tapping the order number runs the remembered action; the text is clipped
                        // to one line with an ellipsis so long numbers do not push the badge off
                        // the row.
                        Text(
                            text = orderNumber,
                            modifier = Modifier.clickable { copyAction.invoke() },
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Spacer(modifier = Modifier.height(pad2))
                    Text(
                        text = formatDate(order.createdAt),
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                    // Reading remainingTimeState.value here subscribes this text to the state, so
                    // it switches to the expired message on the first recomposition after the
                    // value reaches zero or goes negative.
                    if (showPaymentDeadline) {
                        Spacer(modifier = Modifier.height(pad2))
                        Text(
                            text = if (remainingTimeState.value > 0L) {
                                "Batas pembayaran: $paymentDeadline"
                            } else {
                                "Batas waktu pembayaran berakhir"
                            },
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 12.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.width(pad8))
                // The badge background reuses statusColor at 10% alpha, so the badge and its label
                // always share one hue.
                Surface(
                    shape = RoundedCornerShape(pad4),
                    color = statusColor.copy(alpha = 0.1f)
                ) {
                    StatusBadgeContent(statusLabel, statusColor)
                }
            }

            Spacer(modifier = Modifier.height(pad12))
            Divider(color = Color.LightGray.copy(alpha = 0.2f))
            Spacer(modifier = Modifier.height(pad12))

            // The return strip is drawn only when at least one return flag is set; otherwise the
            // card goes straight from the divider to the products.
            val needAny = reviewable || rejected || accepted || cancelled
            if (needAny) {
                // Priority is accepted, then rejected, then cancelled; the final branch is reached
                // only when reviewable is the sole true flag.
                val tint = when {
                    accepted -> Color(0xFFD32F2F).copy(alpha = 0.08f)
                    rejected -> Color(0xFFF44336).copy(alpha = 0.08f)
                    cancelled -> Color(0xFF9E9E9E).copy(alpha = 0.12f)
                    else -> Color(0xFFFF9800).copy(alpha = 0.08f)
                }
                // Labels follow the same priority as the tint, so the colour and text of the strip
                // always describe the same flag.
                val label = when {
                    accepted -> "Diterima (dikembalikan)"
                    rejected -> "Ditolak"
                    cancelled -> "Cancel Dikembalikan"
                    else -> "Sedang Ditinjau"
                }
                // cancelled is neither a key nor an argument here, so whatever the built click
                // does cannot depend on that flag.
                val badgeClick = remember(accepted, onAcceptClick, reviewable, rejected, onReviewClick) {
                    ReturnStatusClick(accepted, onAcceptClick, reviewable, rejected, onReviewClick)
                }
                Surface(
                    modifier = Modifier.fillMaxWidth().clickable(onClick = badgeClick),
                    shape = RoundedCornerShape(pad8),
                    color = tint
                ) {
                    // The whole strip is the click target, since the clickable modifier sits on
                    // the full-width Surface rather than on the content.
                    ReturnStatusContent(statusColor, label, reviewable, rejected, accepted, cancelled)
                }
                Spacer(modifier = Modifier.height(pad12))
            }

            // Product Items (menampilkan item pertama)
            val items = order.items
            // A null items list is treated as empty, which routes to the unavailable-details
            // message instead of failing.
            val list: List<OrderProductItem> = items ?: emptyList()
            if (list.isNotEmpty()) {
                // Only the first product is shown in full; the others are summarised as a count
                // below it.
                val firstItem = list.first()
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The image is cropped into a 60dp rounded square with a light placeholder
                    // background that stays visible until the image loads or if it fails.
                    AsyncImage(
                        model = firstItem.getFullImageUrl(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(pad8))
                            .background(Color.LightGray.copy(alpha = 0.2f)),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.width(pad12))
                    Column(modifier = Modifier.weight(1f)) {
                        // A null productName falls back to a generic label, and maxLines keeps
                        // long names to a single line.
                        Text(
                            text = firstItem.productName ?: "Produk",
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )
                        Spacer(modifier = Modifier.height(pad4))
                        Text(
                            text = "${firstItem.quantity} barang",
                            color = Color.Gray,
                            fontSize = 12.sp
                        )
                    }
                }
                // The count excludes the product already shown, for example three items give "+ 2
                // produk lainnya".
                if (list.size > 1) {
                    Spacer(modifier = Modifier.height(pad8))
                    Text(
                        text = "+ ${list.size - 1} produk lainnya",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
            } else {
                Text(
                    text = "Detail produk tidak tersedia",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }

            Spacer(modifier = Modifier.height(pad12))

            // Total Belanja (footer)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = "Total Belanja",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                    // Formatting of the total is delegated to ReceiptPrinter.formatRupiah, so this
                    // card and that helper show the amount the same way.
                    Text(
                        text = ReceiptPrinter.formatRupiah(order.totalAmount),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                val lower = status?.lowercase(Locale.ROOT) ?: ""
                // Unpaid statuses in either language get the filled primary button, the only
                // filled button apart from the accepted-return and submit-review ones.
                val primary = lower == "pending" || lower == "menunggu pembayaran" || lower == "unpaid"
                if (primary) {
                    Button(
                        onClick = onPayClick,
                        modifier = Modifier.height(heightButton),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary
                        ),
                        contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                    ) {
                        OrderCardButtonContents.unpaidAction(this)
                    }
                } else {
                    // Shipped orders also route their outlined button to onPayClick; only the
                    // label content differs from the default case.
                    val isShipped = lower == "shipped" || lower == "dikirim"
                    if (isShipped) {
                        OutlinedButton(
                            onClick = onPayClick,
                            modifier = Modifier.height(heightButton),
                            contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                        ) {
                            OrderCardButtonContents.shippedAction(this)
                        }
                    } else {
                        // Any of these five spellings counts as finished, and only a finished
                        // order can show the review or return buttons.
                        val isFinished =
                            lower == "completed" || lower == "selesai" || lower == "finish" || lower == "done" || lower == "berhasil"
                        if (isFinished) {
                            val orderIdStr = order.id.toString()
                            // Read on every recomposition rather than remembered, so a review id
                            // saved elsewhere shows up the next time the card recomposes; a
                            // missing key yields an empty set.
                            val reviewedSet = AppPreferences.getEncryptedPrefs(context)
                                .getStringSet("reviewed_orders", emptySet()) ?: emptySet()
                            // Stored entries are string ids, so the numeric id is converted before
                            // the lookup.
                            val isReviewed = reviewedSet.contains(orderIdStr)
                            // True when at least one product in this order has its productId in
                            // reviewedProductIds.
                            val anyReviewed = order.items
                                ?.any { item -> reviewedProductIds.contains(item.productId) }
                                ?: false
                            // Review counts as done if the order is stored as reviewed or one of its products is in the set
                            val reviewSubmitted = isReviewed || anyReviewed
                            // Inside the finished branch the order is reviewable, then accepted,
                            // then rejected, unlike the strip's order, so an order both accepted
                            // and reviewable shows the accepted label but the in-review button.
                            if (reviewable) {
                                OutlinedButton(
                                    onClick = onReviewClick,
                                    modifier = Modifier.height(heightButton),
                                    contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                                ) {
                                    OrderCardButtonContents.inReviewAction(this)
                                }
                            } else if (accepted) {
                                // The accepted-return button uses its own fixed container colour
                                // instead of the theme primary.
                                val colors = ButtonDefaults.buttonColors(
                                    containerColor = Color(0xFFD32F2F)
                                )
                                Button(
                                    onClick = onAcceptClick,
                                    modifier = Modifier.height(heightButton),
                                    colors = colors,
                                    contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                                ) {
                                    OrderCardButtonContents.acceptedAction(this)
                                }
                            } else if (rejected) {
                                // A rejected return opens the same onReviewClick callback as the
                                // reviewable case, with different button content.
                                OutlinedButton(
                                    onClick = onReviewClick,
                                    modifier = Modifier.height(heightButton),
                                    contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                                ) {
                                    OrderCardButtonContents.rejectedAction(this)
                                }
                            } else {
                                // Plain finished orders, including ones flagged only as cancelled,
                                // get both a detail button and a submit-review button side by
                                // side.
                                Row(horizontalArrangement = Arrangement.spacedBy(pad8)) {
                                    OutlinedButton(
                                        onClick = onDetailClick,
                                        modifier = Modifier.height(heightButton),
                                        contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                                    ) {
                                        OrderCardButtonContents.detailAction(this)
                                    }
                                    // The container colour switches to a translucent gray once a
                                    // review is recorded for the order or any of its products.
                                    val containerColor = if (!reviewSubmitted) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        Color.Gray.copy(alpha = 0.4f)
                                    }
                                    val colors = ButtonDefaults.buttonColors(
                                        containerColor = containerColor,
                                        disabledContainerColor = Color.Gray.copy(alpha = 0.2f)
                                    )
                                    // enabled is tied to reviewSubmitted, so after a review the
                                    // button ignores taps and the theme applies the disabled
                                    // container colour given above.
                                    Button(
                                        onClick = onSubmitReviewClick,
                                        modifier = Modifier.height(heightButton),
                                        enabled = !reviewSubmitted,
                                        colors = colors,
                                        contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                                    ) {
                                        // The button content receives the same flag, so its label
                                        // can reflect whether a review is already in.
                                        ReviewButtonContent(reviewSubmitted)
                                    }
                                }
                            }
                        } else {
                            // Every status not matched above, including the empty string from a
                            // null status, falls back to an outlined button wired to onPayClick.
                            OutlinedButton(
                                onClick = onPayClick,
                                modifier = Modifier.height(heightButton),
                                contentPadding = PaddingValues(horizontal = pad16, vertical = pad8)
                            ) {
                                OrderCardButtonContents.defaultAction(this)
                            }
                        }
                    }
                }
            }
        }
    }
}
