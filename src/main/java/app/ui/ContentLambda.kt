/*
 * Renders one of three composable bodies from a single class and casts its untyped fields
 * according to kind. Kind 1 opens a NavigationBar and fills it with a kind-0 instance built from
 * the same three values, passing the bar's RowScope in as the scope. Kind 0 emits one
 * NavigationBarItem per BottomNavItem. Kind 2 emits one DropdownMenuItem per Category, and each
 * item gets a remembered click action that holds the selected-category and expanded states.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.ui.screens.CategoryItemContent
import com.example.vapestore.data.Category

// The composable body run depends on kind: 0 fills the bottom navigation bar with its items,
// 1 shows the bottom navigation bar, any other kind lists the categories of a dropdown menu.
class ContentLambda(val items: Any?, val selected: Any?, val navController: Any?, val kind: Int) {
    /** The category dropdown's entries (kind 2) under the names CategoryDropdownField2 gives them. */
    constructor(expanded: MutableState<Boolean>, pendingCategory: MutableState<List<Category>>, selectedCategory: MutableState<Category?>) :
        this(pendingCategory, selectedCategory, expanded, 2)

    /**
     * scope is cast to RowScope only when kind is 0; the other kinds ignore it. If the field types
     * do not match what kind expects, the casts throw ClassCastException.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val rowScope = scope as RowScope
                val currentRoute = selected as String?
                val controller = navController as NavController
                (items as List<*>).forEach { item ->
                    item as BottomNavItem
                    // An item is selected only when its route equals the current route exactly. A
                    // null current route selects no item.
                    val selectedItem = currentRoute == item.route
                    val colors = NavigationBarItemDefaults.colors(
                        selectedIconColor = MaterialTheme.colorScheme.primary,
                        indicatorColor = MaterialTheme.colorScheme.primaryContainer
                    )
                    // The click object is keyed on controller and item, so it is reused across
                    // recompositions until one of them changes.
                    val onClick = remember(controller, item) { BottomNavClick(0, controller, item) }
                    rowScope.NavigationBarItem(
                        selected = selectedItem,
                        onClick = onClick,
                        icon = { BottomNavItemContent(item, 0)() },
                        label = { BottomNavItemContent(item, 1)() },
                        colors = colors
                    )
                }
            }
            1 -> {
                NavigationBar {
                    ContentLambda(items as List<*>, selected as String?, navController as NavController, 0)(this)
                }
            }
            else -> {
                // The pending list is read through its state's value during composition, so the
                // menu recomposes when that list is replaced.
                val categories = (items as MutableState<*>).value as List<*>
                val selectedCategory = selected as MutableState<*>
                // The secondary constructor stores the expanded state in the navController slot,
                // so it is read back from that slot here.
                val expandedState = navController as MutableState<*>
                categories.forEach { category ->
                    category as Category
                    // The keys leave out expandedState, so each action keeps the expanded state it
                    // captured when it was first remembered.
                    val onClick = remember(selectedCategory, category) {
                        CategoryItemClickAction(category, selectedCategory as MutableState<Category?>, expandedState as MutableState<Boolean>)
                    }
                    DropdownMenuItem(text = { CategoryItemContent(category, 0)() }, onClick = onClick as () -> Unit)
                }
            }
        }
    }
}
