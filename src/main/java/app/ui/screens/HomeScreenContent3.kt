/*
 * Lays out the top of the home screen as a composable object: a padded column holding a header row
 * with a round logo and the shop name, then a search dropdown with notification, wishlist and cart
 * icons. The screen width picks one of two layouts; below 360dp the padding, spacing and icon
 * sizes shrink, and the search box and icons stack instead of sharing one row. All state comes in
 * through the constructor, and the dropdown, badge and click actions use those same MutableState
 * and State holders, so the caller owns them.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.NavigationClickAction
import com.simplevapestore.app.R
import androidx.navigation.NavHostController

@OptIn(ExperimentalMaterial3Api::class)
class HomeScreenContent3(
    val expanded: MutableState<Boolean>,
    val selectedItem: MutableState<String>,
    val items: List<com.example.vapestore.data.Product>,
    val selectedTab: MutableState<List<String>>,
    val context: Context,
    val navController: NavHostController,
    val badgeCount: State<Int>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // Holds 1 when the configuration reports less than 360dp of width and 0 otherwise; a
            // 320dp screen gives 1, so 12dp padding and the stacked layout, while a 411dp screen
            // gives 0, so 16dp padding and the single row.
            val isNarrow: Int
            if (LocalConfiguration.current.screenWidthDp < 360) {
                isNarrow = 1
            } else {
                isNarrow = 0
            }
            val companion = Modifier
            // This padding goes on the outer column, so it insets the header and the search area
            // alike.
            val rowModifier = companion.padding(if (isNarrow != 0) 12.dp else 16.dp)
            Column(rowModifier, Arrangement.Top, Alignment.Start) {
            Row(companion, Arrangement.Start, Alignment.CenterVertically) {

            // The 32dp size is applied before the clip, so the logo is cut to a circle of that
            // size.
            Image(painterResource(R.drawable.logok), "Logo", companion.size(32.dp).clip(CircleShape))

            Spacer(companion.width(8.dp))
            val bold = FontWeight.Bold
            val sp = 16.sp
            Text("Misty Harbor Shop", color = Color(4280232243L), fontSize = sp, fontWeight = bold)

            }

            Spacer(companion.height(12.dp))

            // These locals only alias the constructor properties, so both branches work on the
            // same state holders.
            val expandedState = expanded
            val selectedItemState = selectedItem
            val itemList = items
            val selectedTabState = selectedTab
            val screenContext = context
            val nav = navController
            val badgeState = badgeCount
            // wide screens put the search field and the icons in one row, narrow screens stack them
            if (isNarrow == 0) {
                Row(companion.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {

                val isExpanded = HomeScreenLambda.readBoolean(expandedState)
                // Remembered without keys, so this setter is built once for this call site and
                // keeps the expandedState it was created with while the wide branch stays in
                // composition; it becomes the box's expanded-change callback.
                val cb8Typed = remember { StateSetterLambda(11, expandedState) } as Function1<Boolean, Unit>
                val searchNav = nav
                // The weight of 1 gives the dropdown all the width the icon row does not need, so
                // the icons keep their natural size at the row's end.
                ExposedDropdownMenuBox(isExpanded, cb8Typed, companion.weight(1f), SearchDropdownContent(selectedItemState, expandedState, itemList, selectedTabState, screenContext, searchNav).content)

                // IconRow (wider)
                Spacer(companion.width(12.dp))
                Row(companion, Arrangement.spacedBy(12.dp), Alignment.Top) {

                val notifIcon = Icons.Default.Notifications
                val iconTint = Color(4280232243L)
                val iconMod = companion.size(24.dp)
                val nav1 = nav
                // The click action is rebuilt when the nav controller instance changes. A stale
                // controller would navigate on a detached graph.
                // Each NavigationClickAction gets a distinct int: 19 and 20 here, 21 and 22 in
                // the narrow branch. The target is chosen inside NavigationClickAction.
                val notifAction = remember(nav1) { NavigationClickAction(nav1, 19) }
                Icon(notifIcon, "Notifikasi", iconMod.clickable(onClick = notifAction as Function0<Unit>), iconTint)

                val favIcon = Icons.Default.FavoriteBorder
                val favTint = Color(4280232243L)
                val favMod = companion.size(24.dp)
                val nav2 = nav
                val favAction = remember(nav2) { NavigationClickAction(nav2, 20) }
                Icon(favIcon, "Wishlist", favMod.clickable(onClick = favAction as Function0<Unit>), favTint)

                val badgeCnt = badgeState
                val badgeIdNav = nav
                // The badge content is built from badgeCount, the same State the caller holds,
                // with 2 as its second argument, where the narrow branch passes 4.
                BadgedBox(badge = BadgeContentLambda(badgeCnt, 2)) { CartBadgeIcon(badgeIdNav) }

                // The inner row closes the icon row and the outer one the wide row.
                }
                }
            } else {
                val isExpanded = HomeScreenLambda.readBoolean(expandedState)
                // This remember sits at a different call site from the wide branch's, so switching
                // layout drops the old setter and composes a fresh one built with 12.
                val cb8Typed = remember { StateSetterLambda(12, expandedState) } as Function1<Boolean, Unit>
                val searchNav2 = nav
                // Both layouts render the same search dropdown over the same state.
                ExposedDropdownMenuBox(isExpanded, cb8Typed, companion.fillMaxWidth(), SearchDropdownContent(selectedItemState, expandedState, itemList, selectedTabState, screenContext, searchNav2).content)

                // Only the stacked layout needs this gap, between the full-width search box and
                // the icon row below it.
                Spacer(companion.height(8.dp))
                Row(companion, Arrangement.spacedBy(8.dp), Alignment.Top) {

                val notifIc2 = Icons.Default.Notifications
                val tint2 = Color(4280232243L)
                val mod2 = companion.size(20.dp)
                val nav3 = nav
                val naction = remember(nav3) { NavigationClickAction(nav3, 21) }
                Icon(notifIc2, "Notifikasi", mod2.clickable(onClick = naction as Function0<Unit>), tint2)

                val wishIc2 = Icons.Default.FavoriteBorder
                val tint3 = Color(4280232243L)
                val mod3 = companion.size(20.dp)
                val nav4 = nav
                val action2 = remember(nav4) { NavigationClickAction(nav4, 22) }
                Icon(wishIc2, "Wishlist", mod3.clickable(onClick = action2 as Function0<Unit>), tint3)

                val badgeCnt2 = badgeState
                val navBadge = nav
                // The cart icon here comes from a CartIconBadge object invoked with the BadgedBox
                // scope as receiver, where the wide branch calls CartBadgeIcon directly.
                BadgedBox(badge = BadgeContentLambda(badgeCnt2, 4)) { CartIconBadge(navBadge)(this) }

                // Only the icon row is open in this branch.
                }
            }

            // Closes the outer column opened at the top, in both branches.
            }
    }
}
