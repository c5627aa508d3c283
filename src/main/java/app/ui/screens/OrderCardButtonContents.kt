package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

/** The labels of the order card's footer buttons (OrderItemCard), one per order state. */
object OrderCardButtonContents {
    val unpaidAction: @Composable RowScope.() -> Unit = { Text("Bayar Sekarang", fontSize = 12.sp) }
    val shippedAction: @Composable RowScope.() -> Unit = { Text("Lacak Pesanan", fontSize = 12.sp) }
    val inReviewAction: @Composable RowScope.() -> Unit = { Text("Lihat Pengajuan", fontSize = 12.sp) }
    val acceptedAction: @Composable RowScope.() -> Unit = { Text("Lihat Pengembalian", fontSize = 12.sp) }
    val rejectedAction: @Composable RowScope.() -> Unit = { Text("Lihat Pengajuan", fontSize = 12.sp) }
    val detailAction: @Composable RowScope.() -> Unit = { Text("Beli Lagi", fontSize = 12.sp) }
    val defaultAction: @Composable RowScope.() -> Unit = { Text("Lihat Detail", fontSize = 12.sp) }
}
