/*
 * Configures one navigation builder passed to it, chosen by kind. Kind 1 sets the NavOptions to
 * pop back to and including "home", reuse a top copy and restore saved state. Kind 2 marks a
 * popUpTo as inclusive. Kinds 3 to 13 set a route argument's NavType, and for some of them
 * nullability and a default. The argument is cast to the builder its kind expects, so passing
 * another type throws ClassCastException. Every call returns Unit, and a kind outside 0 to 13
 * changes nothing.
 */
package app.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

/**
 * The app's navigation lambdas that sat among the Compose library lambdas of
 * NavigationActionLambda.kt (kinds 0 to 13 there): navigation options and the routes' argument
 * types.
 */
class NavigationActionLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> p1 as Boolean
            1 -> {
                p1 as NavOptionsBuilder
                // Pops every entry above "home" and "home" itself, so the destination replaces the
                // whole stack down to there instead of piling on top of it.
                p1.popUpTo("home") { inclusive = true }
                // launchSingleTop keeps a second copy off the stack when the destination is
                // already on top, and restoreState brings back state saved for it earlier.
                p1.launchSingleTop = true
                p1.restoreState = true
            }
            2 -> {
                p1 as PopUpToBuilder
                p1.inclusive = true
            }
            3 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                // An Int argument with default 0 may be left out of the route. Kinds 7, 8, 10 and
                // 13 give no default, so their routes must carry the value.
                p1.defaultValue = 0
            }
            4 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                // A nullable string with a null default is optional and reads as null when the
                // route leaves it out.
                p1.nullable = true
                p1.defaultValue = null
            }
            5 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
                p1.defaultValue = null
            }
            6 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
            }
            7 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            8 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            9 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                p1.defaultValue = 0
            }
            10 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
            11 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
                p1.defaultValue = 0
            }
            12 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.StringType
                p1.nullable = true
                p1.defaultValue = null
            }
            13 -> {
                p1 as NavArgumentBuilder
                p1.type = NavType.IntType
            }
        }
        return Unit
    }
}
