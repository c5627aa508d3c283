/*
 * Builds the profile screen from the user stored in AppPreferences: ProfileScreen wraps
 * UserProfileScreen in a Scaffold and owns the logout confirmation flag that the logout click sets
 * and the dialog clears. profileHeader, menuSection, menuItem, orderStatusItem and badgeBox are
 * the building blocks: a coloured header with avatar and icon buttons, titled cards of tappable
 * rows, and icon-over-label shortcuts. Their clicks arrive as lambdas, so these pieces keep no
 * state of their own.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.NavClickHandler
import coil.compose.AsyncImage
import com.example.vapestore.data.User

/** The profile route: the stored user's header, order shortcuts, menus and log out. */
@Composable
fun ProfileScreen(navController: NavController) {
    val context = LocalContext.current
    // The user is read from AppPreferences on every composition rather than kept in remembered
    // state.
    val user = AppPreferences.currentUser
    val scrollState = rememberScrollState()
    // Held as Any?, so the dialog opens only when the value is exactly true; false or any other
    // value keeps it closed.
    val showLogoutDialog = remember { mutableStateOf<Any?>(false) }
    Scaffold(containerColor = Color(0xFFF5F5F5)) { padding ->
        // With no stored user there is nothing to show.
        if (user != null) {
            // UserProfileScreen returns a content function, invoked with the Scaffold's padding so
            // the profile sits inside the insets; the logout click only raises the dialog flag and
            // leaves what follows to the dialog's confirm button.
            UserProfileScreen(
                scrollState, user, navController,
                onAdminClick = NavRouteAction(navController, 16),
                onLogoutClick = { showLogoutDialog.value = true },
                context = context
            )(padding)
        }
    }
    // Drawn outside the Scaffold, so it shows over it; closing it from outside or with Batal
    // resets the flag, and confirming goes to a NavClickHandler built over the nav controller and
    // this flag.
    if (showLogoutDialog.value == true) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = { TextButton(onClick = NavClickHandler(navController, showLogoutDialog, 5)) { Text("Keluar") } },
            dismissButton = { TextButton(onClick = { showLogoutDialog.value = false }) { Text("Batal") } },
            title = { Text("Keluar") },
            text = { Text("Yakin ingin keluar dari akun?") }
        )
    }
}

/** Name, email and avatar on the brand colour, with the settings, cart and chat buttons. */
@Composable
fun profileHeader(user: User, navController: NavController, onAdminClick: () -> Unit) {
    // The brand-colour background is drawn before the padding, so it fills the box edge to edge
    // with only the bottom corners rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF89CFF0), RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            .padding(16.dp)
    ) {
        // Aligned to the top end, the three icon buttons overlay the header while the avatar row
        // below keeps clear of them with its 48 dp top padding.
        Row(modifier = Modifier.align(Alignment.TopEnd)) {
            IconButton(onClick = NavRouteAction(navController, 4)) { badgeBox(SettingsIconLambda.INSTANCE as @Composable () -> Unit) }
            IconButton(onClick = NavRouteAction(navController, 5)) { badgeBox(CartIconContent.INSTANCE as @Composable () -> Unit) }
            IconButton(onClick = NavRouteAction(navController, 6)) { badgeBox(ProfileChatIconContent.INSTANCE as @Composable () -> Unit) }
        }
        Row(modifier = Modifier.padding(top = 48.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(72.dp).clip(CircleShape).background(Color.White),
                contentAlignment = Alignment.Center
            ) {
                // A null, empty or blank avatar, e.g. "  ", shows InitialAvatarContent; otherwise
                // the address is loaded and cropped into the 72 dp circle.
                if (user.avatar.isNullOrBlank()) InitialAvatarContent(user)
                else AsyncImage(model = user.avatar, contentDescription = "Avatar", contentScale = ContentScale.Crop, modifier = Modifier.size(72.dp))
            }
            Spacer(Modifier.width(16.dp))
            Column {
                Text(user.name, fontWeight = FontWeight.Bold, fontSize = 18.sp, color = Color.White)
                Text(user.email, fontSize = 13.sp, color = Color.White)
                // The Admin label appears only for admin users, and it is the one element of the
                // text column that reacts to a tap.
                if (user.isAdmin()) {
                    Text("Admin", fontSize = 12.sp, color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.clickable(onClick = onAdminClick))
                }
            }
        }
    }
}

/** A titled white card that holds menu rows. */
@Composable
fun menuSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The title and the card are emitted as two siblings, so the calling layout has to stack them,
    // as a Column does.
    Text(title, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = Color.Gray, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 8.dp))
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(content = content)
    }
}

/** One menu row: icon, label and a chevron; the whole row is the click target. */
@Composable
fun menuItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the padded area around the icon and label is part of the
    // tap target too; the label's weight pushes the chevron to the end.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = Color(0xFF89CFF0))
        Spacer(Modifier.width(16.dp))
        Text(label, modifier = Modifier.weight(1f))
        Icon(Icons.Default.ChevronRight, contentDescription = null, tint = Color.Gray)
    }
}

/** One order status shortcut: an icon over its label. */
@Composable
fun orderStatusItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    // As with menuItem, the 8 dp padding lies inside the clickable area.
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color(0xFF89CFF0))
        Spacer(Modifier.height(4.dp))
        Text(label, fontSize = 12.sp)
    }
}

/** The round translucent backing of the header's icon buttons. */
@Composable
fun badgeBox(content: @Composable () -> Unit) {
    // Clipping before the background gives a circle of white at 20% alpha behind whatever
    // content() draws.
    Box(
        modifier = Modifier.size(36.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
