/*
 * Lists the profile menu entries and picks a two-item or a six-item set by the role string in
 * roleState. Each entry pairs an icon and a label with a NavRouteAction built from the
 * NavController and a numeric code.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddBox
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

/** Bagian opsi menu profil (User / Admin), nav NavRouteAction */
@Composable
internal fun ColumnScope.ProfileMenuSection(navigator: NavController, roleState: MutableState<String?>) {
    // Only the plain "admin" role gets this branch; "super_admin" gets the longer list below.
    if ("admin" == roleState.value.orEmpty()) {
        // The check runs on roleState.value.orEmpty(), so null, "super_admin" and any other string
        // take the else branch. The two shared labels there use codes 18 and 19 instead of 16 and
        // 17.
        menuItem(Icons.Default.List,     "Kelola Pesanan",      NavRouteAction(navigator, 16))
        menuItem(Icons.Default.Email,    "Chat Pelanggan",      NavRouteAction(navigator, 17))
    } else {
        menuItem(Icons.Default.List,        "Kelola Pesanan",          NavRouteAction(navigator, 18))
        menuItem(Icons.Default.Email,       "Chat Pelanggan",          NavRouteAction(navigator, 19))
        menuItem(Icons.Default.TrendingUp,  "Analisis Penjualan",      NavRouteAction(navigator, 20))
        menuItem(Icons.Default.AddBox,      "Tambah Produk Baru",      NavRouteAction(navigator, 21))
        menuItem(Icons.Default.List,        "Laporan Keuangan Manual", NavRouteAction(navigator, 22))
        menuItem(Icons.Default.Notifications,"Kirim Notifikasi Broadcast", NavRouteAction(navigator, 23))
    }
}
