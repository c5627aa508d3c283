/*
 * Draws four profile menu rows: stamps and rewards, vouchers, reviews, and shipping addresses.
 * Each row navigates through a NavRouteAction built from the NavController and a numeric route
 * code. Each action is remembered on the controller, so it survives recomposition and is recreated
 * only when the controller instance changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

class ProfileMenuContent(
    private val viewModel: NavController
) {
    @Composable
    operator fun ColumnScope.invoke() {


        // Codes 12 to 15 follow the rows' display order, and NavRouteAction decides what each code
        // opens.
        menuItem(Icons.Default.Star, "Stamp & Reward", remember(viewModel) { NavRouteAction(viewModel, 12) })
        menuItem(Icons.Default.LocalOffer, "Voucher Saya", remember(viewModel) { NavRouteAction(viewModel, 13) })
        menuItem(Icons.Default.ThumbUp, "Penilaian Saya", remember(viewModel) { NavRouteAction(viewModel, 14) })
        menuItem(Icons.Default.LocationOn, "Alamat Pengiriman", remember(viewModel) { NavRouteAction(viewModel, 15) })
    }
}
