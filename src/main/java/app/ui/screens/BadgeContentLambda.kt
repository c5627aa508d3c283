package app.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Badge of the home header's cart icon: the cart count from badgeState, shown only while it is
 * above zero. variant tells the wide (2) and narrow (4) header apart; both draw the same badge.
 */
@Suppress("FunctionName")
fun BadgeContentLambda(badgeState: State<Int>, variant: Int): @Composable BoxScope.() -> Unit = {
    if (badgeState.value > 0) {
        Badge { Text(badgeState.value.toString()) }
    }
}
