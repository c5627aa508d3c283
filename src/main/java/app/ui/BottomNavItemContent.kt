package app.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A bottom bar entry's icon (kind 0) or title (kind 1) for ContentLambda kind 0, an unused copy of MainActivityKt's bar. */
class BottomNavItemContent(val item: BottomNavItem, val kind: Int) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 draws the title. The icon still carries the title as its content
        // description.
        if (kind == 0) Icon(item.icon, contentDescription = item.title) else Text(item.title)
    }
}
