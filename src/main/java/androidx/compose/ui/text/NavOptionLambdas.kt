package androidx.compose.ui.text

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import com.example.vapestore.data.UnavailableItem

/**
 * The app's one-argument lambdas that sat among the Compose text lambdas in f_2.kt (modes 19 and
 * up there): navigation options, entry and stock formats and the promo grid span. T and R are the
 * argument and result the caller's lambda type asks for (navOptions, item span).
 */
class f_2<in T, out R>(@JvmField val e: Int) : (T) -> R {
    /**
     * The whole when result is cast to R, so the caller's type must fit the mode. Modes 19–23, 27
     * and 28 give Unit, 24–26 give a String, and any other mode gives a GridItemSpan.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: T): R = when (e) {
        19 -> {
            // Only checks the argument type and otherwise does nothing.
            p1 as Long
            Unit
        }
        20 -> {
            p1 as String
            Unit
        }
        21 -> {
            p1 as String
            Unit
        }
        22 -> {
            val builder = p1 as NavOptionsBuilder
            // Pops the back stack up to the "age_verification" entry, and mode 23 configures that
            // pop.
            builder.popUpTo("age_verification", f_2<PopUpToBuilder, Unit>(23))
            Unit
        }
        23 -> {
            (p1 as PopUpToBuilder).inclusive = true
            Unit
        }
        24 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        25 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        26 -> {
            val unavail = p1 as UnavailableItem
            "- ${unavail.name} (Sisa: ${unavail.available})"
        }
        27 -> {
            val builder = p1 as NavOptionsBuilder
            // Same pattern as mode 22, but clears the stack back to "home" using the shared
            // builder lambda.
            builder.popUpTo("home", f_2<PopUpToBuilder, Unit>(23))
            Unit
        }
        28 -> {
            p1 as String
            Unit
        }
        else -> {
            p1 as LazyGridItemSpanScope
            // Each item spans two grid columns, so it fills a full row when the grid has two
            // columns.
            GridItemSpan(2)
        }
    } as R
}
