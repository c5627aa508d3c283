package app.ui

import androidx.navigation.NavController

/** A bottom bar entry's click (ContentLambda kind 0, an unused copy of MainActivityKt's bar): opens the entry's route. */
class BottomNavClick(val kind: Int, val navController: NavController, val item: BottomNavItem) : () -> Unit {
    override fun invoke() {
        // This is a plain navigate with no options, so each tap pushes another entry for the route
        // onto the back stack.
        navController.navigate(item.route)
    }
}
