@file:JvmName("MainActivityKt")

package app.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import kotlinx.coroutines.flow.first

@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route

    // Define Bottom Navigation Logic
    val currentUser = AppPreferences.currentUser
    val density = LocalDensity.current
    // Keyed on the current user so the list is rebuilt when the user changes, although the items
    // shown do not depend on it.
    val bottomNavItems = remember(currentUser) {
        val items = mutableListOf(
            BottomNavItem("home", "Home", Icons.Default.Home),
            BottomNavItem("all_products", "Produk", Icons.Default.List),
            BottomNavItem("wishlist", "Favorit", Icons.Default.Favorite),
            BottomNavItem("community", "Komunitas", Icons.Default.Info),
            BottomNavItem("profile", "Profile", Icons.Default.Person)
        )

        items
    }

    // Screens that should show the bottom navigation
    val showBottomBar = listOf("home", "all_products", "wishlist", "community", "profile", "financial_report")
        .any { it == currentRoute }

    // Hide bottom navigation when user scrolls (nestedScroll connection will set this)
    val bottomBarVisible = remember { mutableStateOf(true) }

    // Nested scroll connection to toggle visibility when user scrolls vertically
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // If user scrolls down (content moves up) hide bottom bar
                if (available.y < 0f) {
                    // A negative y counts as scrolling down and hides the bar; zero leaves the
                    // state unchanged.
                    bottomBarVisible.value = false
                } else if (available.y > 0f) {
                    // user scrolls up -> show bottom bar
                    bottomBarVisible.value = true
                }
                // Nothing is consumed, so the child still receives the full scroll.
                return Offset.Zero
            }
        }
    }

    // Navigate to product detail if launched from notification, or navigate to order history if notification type is new_order
    val context = LocalContext.current
    // Keyed on Unit, so intent extras are read once per composition entry; removing each extra
    // after use stops a recomposition or re-entry from navigating twice.
    LaunchedEffect(Unit) {
        // The NavHost sets the graph when the Scaffold body is first composed, which can come
        // after this effect starts; navigating before that throws.
        snapshotFlow { navBackStackEntry }.first { it != null }
        val activity = context as? Activity
        val intent = activity?.intent
        // A missing activity or intent and a missing extra both collapse to 0, the same value that
        // means "no product".
        val productId = intent?.getIntExtra("product_id", 0) ?: 0
        if (productId != 0) {
            // Opening the detail screen from a launch extra; an id of 0 is treated as absent, so a
            // product with id 0 can never be opened this way.
            navController.navigate("detail/$productId")
            // clear intent extra to avoid repeat navigation
            intent?.removeExtra("product_id")
        }

        // Handle explicit navigation hints from notification intent (e.g., navigate_to)
        val navigateTo = intent?.getStringExtra("navigate_to") ?: ""
        if (navigateTo.equals("admin_orders", ignoreCase = true)) {
            // A signed-out user counts as role 0, which never passes the admin check below.
            val role = AppPreferences.currentUser?.role ?: 0
            // Both the numeric role and the admin gate string must agree before admin screens
            // open; otherwise the hint is dropped and routing falls through to the title and type
            // checks.
            if (role >= 1 && (AppPreferences.adminGateRole.orEmpty().contains("admin") || AppPreferences.adminGateRole.orEmpty().contains("super_admin"))) {
                navController.navigate("admin_orders")
                intent?.removeExtra("navigate_to")
                // Returning here skips the order-history and url handling, so one launch opens at
                // most the admin orders screen.
                return@LaunchedEffect
            } else {
                intent?.removeExtra("navigate_to")
            }
        }

        // If notification indicated a new order/payment, open Order History. If a url is provided, open the notifications list.
        val title = intent?.getStringExtra("title") ?: ""
        val body = intent?.getStringExtra("body") ?: ""
        val notifType = intent?.getStringExtra("type") ?: ""
        val url = intent?.getStringExtra("url") ?: ""
        // A notification counts as an order when its type says so or its title starts with one of
        // these words, case ignored; an empty title never matches.
        if (notifType == "new_order" || title.startsWith("Pembelian", true) || title.startsWith("Order", true) || title.startsWith("Pesanan", true)) {
            // Admins (role >= 1) open the admin orders page directly
            val role = AppPreferences.currentUser?.role ?: 0
            // Same gate as the navigate_to hint: role of at least 1 plus an admin entry in the
            // gate role string.
            if (role >= 1 && (AppPreferences.adminGateRole.orEmpty().contains("admin") || AppPreferences.adminGateRole.orEmpty().contains("super_admin"))) {
                navController.navigate("admin_orders")
            } else {
                // Open order history for regular users / customers
                navController.navigate("order_history?status=1")
            }
            // clear intent extras so navigation isn't repeated
            intent?.removeExtra("type")
            // The body is cleared with the title even though it is never read, so no order extras
            // survive a second pass.
            intent?.removeExtra("title")
            intent?.removeExtra("body")
        } else if (url.isNotBlank()) {
            // A notification carrying a url opens the notifications list
            navController.navigate("notification_list")
            // The url is only used as a trigger for the notifications list; its value is never
            // navigated to.
            intent?.removeExtra("url")
        }
    }

    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollConnection),
        bottomBar = {
            if (showBottomBar) {
                // AnimatedVisibility wrapper for smooth hide/show
                AnimatedVisibility(
                    visible = bottomBarVisible.value,
                    enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
                ) {
                    NavigationBar(
                        containerColor = Color.White,
                        contentColor = PrimaryColor
                    ) {
                        bottomNavItems.forEach { item ->
                            NavigationBarItem(
                                icon = { Icon(item.icon, contentDescription = item.title) },
                                label = {
                                    Text(
                                        text = item.title,
                                        style = MaterialTheme.typography.labelSmall,
                                        maxLines = 1,
                                        overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis
                                    )
                                },
                                selected = currentRoute == item.route,
                                onClick = {
                                    if (item.route == "all_products") {
                                        // Always reset to Semua, even when already on that screen
                                        navController.currentBackStackEntry?.savedStateHandle?.apply {
                                            // Clearing the prefill on the current entry makes the
                                            // product list open unfiltered even when the tab is
                                            // tapped again.
                                            remove<String?>("prefill_family")
                                        }
                                        // restoreState and saveState are both false here so the
                                        // product tab never comes back with old filter state.
                                        navController.navigate(item.route) {
                                            launchSingleTop = true
                                            restoreState = false
                                            popUpTo("home") { saveState = false }
                                        }
                                    } else {
                                        // Other tabs keep and restore their state across switches;
                                        // popping to home stops tab taps from piling up on the
                                        // back stack. Home restores nothing: what is saved under
                                        // it is the tab that was popped off above it.
                                        navController.navigate(item.route) {
                                            launchSingleTop = true
                                            restoreState = item.route != "home"
                                            popUpTo("home") { saveState = true }
                                        }
                                    }
                                },
                                colors = NavigationBarItemDefaults.colors(
                                    selectedIconColor = Color(0xFF2563EB),
                                    selectedTextColor = Color(0xFF2563EB),
                                    indicatorColor = Color(0xFFE0EAFF),
                                    unselectedIconColor = Color(0xFF6B7280),
                                    unselectedTextColor = Color(0xFF6B7280)
                                )
                            )
                        }
                    }
                }
            }
        }
    ) { padding ->
        AppNavigationContent(navController, padding)
    }
}
