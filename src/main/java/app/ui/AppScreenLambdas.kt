package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.roundToInt

import app.ui.screens.BranchInfo
import app.ui.screens.ComposableLambdas3
import app.ui.screens.ComposeLambda
import app.ui.screens.ListItemAccessor
import app.ui.screens.ListItemContent3
import app.ui.screens.findActivity
import app.ui.screens.StatusBarColorEffect

/**
 * The app's kinds (4 to 9) of ScreenLambda, moved out of ScreenLambda.kt, where they sat among
 * merged library lambdas (kinds 1 to 3 and 10 on). One Function1 whose behaviour is chosen by
 * kind; captured is the single value each branch closes over and is cast to a type that depends
 * on kind, so a wrong pairing of kind and captured fails with ClassCastException at invoke time.
 */
class ScreenLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Returns Unit for kinds 4 to 7 and for unknown kinds, a StatusBarColorEffect for kind 8 and
     * an IntOffset for kind 9, so callers must cast the result according to kind.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // The same State value feeds both axes, so the scaling stays uniform; the value must
            // be a Number or the cast throws.
            4 -> run { val scale = captured as State<*>; val it = p1 as GraphicsLayerScope
            // A null State value throws here as well, not only a value that is not a Number.
            it.scaleX = (scale.value as Number).toFloat()
            it.scaleY = (scale.value as Number).toFloat()
            Unit
        }
            // Lazy list content; the order of the item and items calls is the order shown on
            // screen. The holders' lambdas and the rows' one are handed over through their own
            // invoke: a cast to the slot's function type checks the arity and refuses a
            // ComposableLambda.
            5 -> run { val context = captured as Context; val lazyListScope = p1 as LazyListScope
            lazyListScope.item(content = { ComposableLambdas3.lambdaAdminDashboard.invoke(this, currentComposer, 0) })
            lazyListScope.item(content = { ComposableLambdas3.lambdaAdminAnalytics.invoke(this, currentComposer, 0) })
            lazyListScope.item(content = { ComposableLambdas3.lambdaAdminOrders.invoke(this, currentComposer, 0) })
            // The branch rows and their count both read this one list instance. Adding or
            // reordering entries changes the rows with no other edit.
            val branches = listOf(
                BranchInfo("Kemiling", "Bandar Lampung", "Dekat akses utama menuju kota, mudah dijangkau.", "https://maps.example/branch-1"),
                BranchInfo("Kampung Baru", "Bandar Lampung", "Spot favorit vapers di area kampus dan perkantoran.", "https://maps.example/branch-2"),
                BranchInfo("Pahoman", "Bandar Lampung", "Dekat jalur pelabuhan, cocok untuk quick stop vapers.", "https://maps.example/branch-3"),
                BranchInfo("Krui", "Pesisir Barat", "Suasana pantai dan spot nongkrong nyaman untuk vapers.", "https://maps.example/branch-4"),
                BranchInfo("Kedaton", "Bandar Lampung", "Area ramai dengan akses mudah dari berbagai arah kota.", "https://maps.example/branch-5")
            )
            // Item count comes from branches.size, so adding a BranchInfo needs no other change;
            // the key argument is null, so items are keyed by position.
            val branchRow = composableLambdaInstance(-632812321, true, ComposeLambda(0, branches, context))
            lazyListScope.items(branches.size, null, ListItemAccessor(branches, 0)) { index -> branchRow.invoke(this, index, currentComposer, 0) }
            lazyListScope.item(content = { ComposableLambdas3.lambdaAdminNotification.invoke(this, currentComposer, 0) })
            Unit
        }
            // p1 is ignored. Kind 6 only runs the captured search callback, so it may be invoked
            // with any argument.
            6 -> run { val onSearch = captured as () -> Unit
            onSearch.invoke()
            Unit
        }
            // items.size drives the count; an empty list adds no rows.
            7 -> run { val items = captured as List<*>; val lazyListScope = p1 as LazyListScope
            // Uses the same lambda key as the branch rows in kind 5. The row content and the
            // accessor both read the same items list that sets the count.
            lazyListScope.items(items.size, null, ListItemAccessor(items, 9),
                composableLambdaInstance(-632812321, true, ListItemContent3(items, 1)) as @Composable LazyItemScope.(Int) -> Unit
            )
            Unit
        }
            // Status bar effect: the current color and icon style are read before being
            // overwritten so they can be handed to StatusBarColorEffect.
            8 -> run { val view = captured as View
            val context = view.context
            // This is null when no Activity is found from the view's context. Every window use
            // below is guarded for that case.
            val activity: Activity? = findActivity(context)
            val window: Window? = activity?.window
            // With no window, 0 is recorded as the original color.
            val originalColor = window?.statusBarColor ?: 0
            // The insets controller implementation depends on the running API level
            val isLightStatusIcons = if (window != null) {
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars
            } else {
                // Without a window, light status bars (true) are reported as the earlier style,
                // which is the same value this kind would set.
                true
            }
            // Both the color and the icon style change only when a window was found; otherwise
            // only the effect is returned.
            if (window != null) {
                // Window.statusBarColor takes an ARGB Int, so the Compose Color is converted
                // first.
                window.statusBarColor = Color(0xFF89CFF0).toArgb()
                // A light status bar appearance gives dark icons over the light blue colour set
                // above.
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
            }
            StatusBarColorEffect(window, originalColor, view, isLightStatusIcons)
        }
            // Converts the animated Offset to an IntOffset with roundToInt on each axis; the
            // Animatable must hold an Offset or the cast throws.
            9 -> run { val offsetAnimation = captured as Animatable<*, *>
            val value = offsetAnimation.value as Offset
            // roundToInt rounds ties toward positive infinity, so Offset(12.5, -3.5) becomes
            // IntOffset(13, -3). A NaN coordinate throws IllegalArgumentException.
            androidx.compose.ui.unit.IntOffset(
                x = value.x.roundToInt(), y = value.y.roundToInt()
            )
        }
            else -> Unit
        }
    }
}
