/*
 * Renders a Material 3 TopAppBar with a bold title, an optional back arrow and the caller's
 * actions, all tinted with one content colour. That colour defaults to
 * contentColorFor(containerColor), so a caller who changes only the container still gets a
 * matching text and icon colour. The container itself defaults to the theme's surface.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController

/**
 * The app's shared top bar: a title, a back arrow when [showBack] (going back, or [onBack] when
 * given) and the screen's [actions].
 */
@Composable
@JvmName("VapeStoreTopBar")
fun VapeStoreTopBar(
    navController: NavController,
    showBack: Boolean = false,
    title: String,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    onBack: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = ComposableLambdas.TopBarLambda,
) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            if (showBack) {
                // A given onBack takes the place of popBackStack entirely. Without one, the arrow
                // pops the top entry.
                IconButton(onClick = { if (onBack != null) onBack() else navController.popBackStack() }) {
                    // "Kembali" is the description accessibility services read out for the arrow.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali")
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            titleContentColor = contentColor,
            navigationIconContentColor = contentColor,
            actionIconContentColor = contentColor,
        ),
    )
}
