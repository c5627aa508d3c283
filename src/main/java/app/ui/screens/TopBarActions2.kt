/*
 * Lays out up to four 36 dp icon buttons in a top bar row. In order they are a button whose icon
 * follows isFavorite, a button that runs ShareOrEmailAction, a button shown only for one stored
 * role, and a cart button with a badge. Each click builds a handler from the shared states and
 * invokes it at once. The last button also writes its layout position into
 * menuButtonAnchorInParent.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.CartController
import app.chat.WishlistViewModel
import app.invoice.style.AppPreferences
import app.ui.NavClickHandler
import kotlinx.coroutines.CoroutineScope

/** Top app bar actions of the product detail screen. */
@Composable
fun RowScope.TopBarActions2(
    coroutineScope: CoroutineScope,
    viewModel: WishlistViewModel,
    context: Context,
    navController: NavController,
    product: MutableState<Any?>,
    isFavorite: MutableState<Boolean>,
    menuButtonAnchorInParent: MutableState<Any?>,
    cartController: CartController
) {
    // The handler is created inside onClick, so each click reads the product and isFavorite values
    // current at that moment.
    IconButton(
        onClick = { UiActionHandler(coroutineScope, viewModel, context, product, isFavorite)() },
        modifier = Modifier.size(36.dp),
        content = { WishlistIconContent(isFavorite).invoke(currentComposer, 0) }
    )

    // The RowScope receiver is handed to ShareOrEmailAction through this@TopBarActions2.
    IconButton(
        onClick = { ShareOrEmailAction(this@TopBarActions2, product, context)() },
        modifier = Modifier
            .size(36.dp),
        content = slot(MainComposables.cardLambda)
    )

    // Only shown for the super_admin role
    val currentRole = AppPreferences.getEncryptedPrefs(context).getString("admin_gate_role", null)
    // equals on a nullable String returns false when no role is stored, so a missing preference
    // hides the button instead of throwing.
    if (currentRole.equals("super_admin", ignoreCase = true)) {
        // This button calls NavClickHandler with route index 4 and the product state, unlike the
        // last button, which calls NavRouteAction with 2.
        IconButton(
            onClick = { NavClickHandler(navController, product, 4)() },
            modifier = Modifier.size(36.dp),
            content = slot(MainComposables.badgeLambda)
        )
    }

    // Reports its layout position as the menu anchor
    IconButton(
        onClick = { NavRouteAction(navController, 2)() },
        modifier = Modifier
            .onGloballyPositioned(StateSetterLambda(21, menuButtonAnchorInParent))
            .size(36.dp),
        content = { BadgedBox(badge = { with(ComposableSlotLambda(cartController, 1)) { Content() } }) { CartIconContent2() } }
    )
}
