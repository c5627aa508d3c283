package app.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowInsetsControllerCompat
import kotlin.math.roundToInt

import app.ui.screens.aboutUsItems
import app.ui.screens.ListItemAccessor
import app.ui.screens.ListItemContent3
import app.ui.screens.ProductDetailUi
import app.ui.screens.StatusBarColorEffect

/**
 * One Function1 whose behaviour is chosen by kind; captured is the single value each branch closes
 * over and is cast to a type that depends on kind, so a wrong pairing of kind and captured fails
 * with ClassCastException at invoke time.
 */
class ScreenLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Pairs the l7.c_2 with branch 10; the l7.b_2 argument is not stored.
     */
    constructor(f: l7.c_2, b: l7.b_2) : this(f, 10)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0, the route registration, is in AppNavGraph.kt.
            // Branches 1 to 3 forward to library helpers with captured as the receiver or first
            // argument.
            1 -> SnapshotKt.b(captured as (Any?) -> Any?, p1 as SnapshotIdSet)
            2 -> SnapshotStateObserver.c(captured as SnapshotStateObserver, p1)
            3 -> PlatformFontVariationSettings_androidKt.a(captured as Density, p1 as FontVariation.Setting)
            // The same State value feeds both axes, so the scaling stays uniform; the value must
            // be a Number or the cast throws.
            4 -> run { val scale = captured as State<*>; val it = p1 as GraphicsLayerScope
            it.scaleX = (scale.value as Number).toFloat()
            it.scaleY = (scale.value as Number).toFloat()
            Unit
        }
            // The about-us list content, built by aboutUsItems (AboutUsScreen.kt).
            5 -> run { (p1 as LazyListScope).aboutUsItems(captured as Context); Unit }
            6 -> run { val onSearch = captured as () -> Unit
            onSearch.invoke()
            Unit
        }
            // items.size drives the count; an empty list adds no rows.
            7 -> run { val items = captured as List<*>; val lazyListScope = p1 as LazyListScope
            lazyListScope.items(items.size, null, ListItemAccessor(items, 9),
                composableLambdaInstance(-632812321, true, ListItemContent3(items, 1))
            )
            Unit
        }
            // Status bar effect: the current color and icon style are read before being
            // overwritten so they can be handed to StatusBarColorEffect.
            8 -> run { val view = captured as View
            val context = view.context
            val activity: Activity? = ProductDetailUi.findActivity(context)
            val window: Window? = activity?.window
            // With no window, 0 is recorded as the original color.
            val originalColor = window?.statusBarColor ?: 0
            // The insets controller implementation depends on the running API level
            val isLightStatusIcons = if (window != null) {
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars
            } else {
                true
            }
            // Both the color and the icon style change only when a window was found; otherwise
            // only the effect is returned.
            if (window != null) {
                window.statusBarColor = Color(0xFF89CFF0).toArgb()
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
            }
            StatusBarColorEffect(window, originalColor, view, isLightStatusIcons)
        }
            // Converts the animated Offset to an IntOffset with roundToInt on each axis; the
            // Animatable must hold an Offset or the cast throws.
            9 -> run { val offsetAnimation = captured as Animatable<*, *>
            val value = offsetAnimation.value as Offset
            androidx.compose.ui.unit.IntOffset(
                x = value.x.roundToInt(), y = value.y.roundToInt()
            )
        }
            // Calls e(null) on the captured object, ignoring p1.
            10 -> run { val cont = captured as l7.c_2
            cont.e(null)
            Unit
        }
            // Builds the descriptor of a polymorphic value: a "type" element and then a "value"
            // element, in that order.
            11 -> run { val base = captured as z1.h_2; val it = p1 as o7.a_2
            o7.a_2.a(it, "type", q7.u0_2.b)
            val baseName = (base.b as kotlin.jvm.internal.f_2).b()
            // For example, a base named Foo gives "kotlinx.serialization.Polymorphic<Foo>".
            val descName = "kotlinx.serialization.Polymorphic<" + baseName + '>'
            
            val kind = o7.c_2.k
            val typeParams = emptyArray<o7.f_2>()
            // The name check and the kind check run before the builder is created, so an invalid
            // name or kind throws IllegalArgumentException and no descriptor is built.
            if (a7.o_2.t0(descName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == o7.h_2.j) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            
            // The elements builder starts empty, so the element count passed on is
            // elementsBuilder.b.size at the time of construction.
            val elementsBuilder = o7.a_2(descName)
            
            val serialDescriptor = o7.g_2(
                descName,
                kind,
                elementsBuilder.b.size,
                i6.p_2.l0(typeParams),
                elementsBuilder
            )
            
            o7.a_2.a(it, "value", serialDescriptor)
            Unit
        }
            12 -> run { val descriptor = captured as o7.g_2; val i = p1 as Int
            // Renders element i as "name: a()" of its descriptor; i must be a valid element index
            // or the array access throws.
            descriptor.e[i] + ": " + descriptor.f[i].a()
        }
            else -> run { val descriptor = captured as q7.j0_2; val i = p1 as Int
            // Same rendering for q7.j0_2, where the element descriptor comes from g(i) instead of
            // an array.
            descriptor.e[i] + ": " + descriptor.g(i).a()
        }
        }
    }
}
