/*
 * Holds the route, title and icon for one bottom navigation entry.
 */
package app.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(val route: String, val title: String, val icon: ImageVector)
