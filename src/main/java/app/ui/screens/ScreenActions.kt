/*
 * Packs many small one-argument callbacks into one Function1, choosing the behaviour by the
 * integer kind fixed at construction. Most kinds cast the argument to a NavOptionsBuilder or
 * PopUpToBuilder, set flags on it and return Unit. The expected argument type depends on the kind,
 * so an argument of the wrong type throws a cast exception.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class ScreenActions(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 through 5 each ignore p1 and return GridItemSpan(2), so the grid item spans
            // two columns.
            0 -> GridItemSpan(2)
            1 -> GridItemSpan(2)
            2 -> GridItemSpan(2)
            3 -> GridItemSpan(2)
            4 -> GridItemSpan(2)
            5 -> GridItemSpan(2)
            6 -> {
                // For an entry with key "size" and value 3 this yields "size: 3".
                val entry = p1 as Map.Entry<*, *>
                "${entry.key}: ${entry.value}"
            }
            7 -> {
                val options = p1 as NavOptionsBuilder
                // Pops back to "login" and, because inclusive is set, removes that destination as
                // well, so back navigation cannot return to it.
                options.popUpTo("login") {
                    inclusive = true
                }
                Unit
            }
            8 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("login") {
                    inclusive = true
                }
                Unit
            }
            9 -> {
                // Kinds 9, 10, 12, 14, 16, 19, 21 and 25 act on a PopUpToBuilder directly. They
                // set the same inclusive flag that the NavOptionsBuilder kinds set inside
                // popUpTo's block.
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            10 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            11 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("login") {
                    inclusive = true
                }
                Unit
            }
            12 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            13 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("login") {
                    inclusive = true
                }
                Unit
            }
            14 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            15 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("login") {
                    inclusive = true
                }
                Unit
            }
            16 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            17 -> {
                Unit
            }
            18 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("home") {
                    inclusive = true
                }
                Unit
            }
            19 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            20 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("home") {
                    inclusive = true
                }
                Unit
            }
            21 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            22 -> {
                val options = p1 as NavOptionsBuilder
                // Unlike the other popUpTo kinds, this leaves "home" on the stack and saves the
                // state of the popped destinations so it can be restored later.
                options.popUpTo("home") {
                    saveState = true
                }
                Unit
            }
            23 -> {
                val builder = p1 as PopUpToBuilder
                builder.saveState = true
                Unit
            }
            24 -> {
                val options = p1 as NavOptionsBuilder
                options.popUpTo("splash") {
                    inclusive = true
                }
                Unit
            }
            25 -> {
                val builder = p1 as PopUpToBuilder
                builder.inclusive = true
                Unit
            }
            26 -> {
                p1 as Boolean
                Unit
            }
            27 -> {
                p1
            }
            else -> {
                val b = p1 as Byte
                // Formats the byte as two uppercase hex digits with a leading zero, so 10 becomes
                // "0A". Every kind below 0 or above 27 lands here and needs a Byte argument.
                String.format("%02X", b)
            }
        }
    }

}
