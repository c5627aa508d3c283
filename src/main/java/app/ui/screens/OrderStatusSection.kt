/*
 * Builds an order-status card inside a column: a tappable header row with a title and a history
 * link, a faint divider, and a row of four status shortcuts. Every tap target gets its handler
 * from NavRouteAction, built from the shared NavController and a number, so the number passed in
 * each call decides where that tap leads.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.outlined.LocalShipping
import androidx.compose.material.icons.outlined.PendingActions
import androidx.compose.material.icons.outlined.ShoppingBag
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

/**
 * The NavController is never used directly here; it is only handed to each NavRouteAction that
 * builds a click handler.
 */
class OrderStatusSection(val store: NavController) {
    @Composable
    fun ColumnScope.Content() {
        // Vertical padding of 12.dp frames the whole card, so the header and the shortcut row sit
        // inside it.
        androidx.compose.foundation.layout.Column(
            modifier              = androidx.compose.ui.Modifier.padding(vertical = 12.dp),
            verticalArrangement   = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment   = androidx.compose.ui.Alignment.Start
        ) {
            // The clickable modifier comes before padding, so the tappable area includes the 16.dp
            // and 8.dp padding, not just the text.
            androidx.compose.foundation.layout.Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .clickable(onClick = NavRouteAction(store, 7))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
                verticalAlignment     = androidx.compose.ui.Alignment.CenterVertically
            ) {
                androidx.compose.material3.Text(
                    text = "Pesanan Saya",
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                    fontSize = 16.sp
                )
                // With SpaceBetween on the outer row, this inner row is pushed to the right edge,
                // which keeps the gray label and chevron together.
                androidx.compose.foundation.layout.Row(
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment     = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(text = "Lihat Riwayat Pesanan", color = Color.Gray, fontSize = 12.sp)
                    // The contentDescription is null because the label text beside the icon
                    // already carries the meaning.
                    androidx.compose.material3.Icon(
                        imageVector    = androidx.compose.material.icons.Icons.Default.ChevronRight,
                        contentDescription = null,
                        modifier       = androidx.compose.ui.Modifier.size(16.dp),
                        tint           = Color.Gray
                    )
                }
            }

            // Light gray at alpha 0.2 gives a very faint one-dp separator between the header and
            // the shortcuts.
            Divider(thickness = 1.dp, color = Color.LightGray.copy(alpha = 0.2f))
            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))

            // SpaceEvenly puts equal gaps between the four items and at both edges, whatever the
            // screen width.
            androidx.compose.foundation.layout.Row(
                modifier              = androidx.compose.ui.Modifier.fillMaxWidth(),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly,
                verticalAlignment     = androidx.compose.ui.Alignment.Top
            ) {
                // The shortcuts appear left to right in call order, and each gets its own number,
                // 8 through 11, for NavRouteAction.
                orderStatusItem(Icons.Outlined.PendingActions,  "Pending",  NavRouteAction(store, 8))
                orderStatusItem(Icons.Outlined.ShoppingBag,     "Dipesan",  NavRouteAction(store, 9))
                orderStatusItem(Icons.Outlined.LocalShipping,   "Dikirim",  NavRouteAction(store, 10))
                orderStatusItem(Icons.Outlined.StarOutline,     "Selesai",  NavRouteAction(store, 11))
            }
            Spacer(modifier = androidx.compose.ui.Modifier.height(8.dp))
        }
    }
}
