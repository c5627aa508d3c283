package app.ui

import android.app.Activity
import android.content.Context
import android.os.Build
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
import androidx.core.view.b2_2
import androidx.core.view.c2_2
import androidx.core.view.d2_2
import androidx.core.view.e2_2

import app.ui.screens.ComposableLambdas3
import app.ui.screens.ComposeLambda
import app.ui.screens.ListItemAccessor
import app.ui.screens.ListItemContent3
import app.ui.screens.ProductDetailUi
import app.ui.screens.StatusBarColorEffect
import app.ui.screens.BranchInfo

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
                // Builds the navigation graph: captured is the controller handed to each screen,
                // p1 is the graph builder that receives every route.
                0 -> run { val navController = captured as androidx.navigation.NavHostController; val navController1 = p1 as o1.c0
            u6.a_2.n(navController1, "splash", null, composableLambdaInstance(-1831934512, true, NavRouteContent(navController, 8)), 126)
            u6.a_2.n(navController1, "age_verification", null, composableLambdaInstance(-2117208519, true, NavRouteContent(navController, 17)), 126)
            u6.a_2.n(navController1, "login", null, composableLambdaInstance(-1355327208, true, NavRouteContent(navController, 27)), 126)
            u6.a_2.n(navController1, "register", null, composableLambdaInstance(-593445897, true, NavGraphContent(navController, 5)), 126)
            u6.a_2.n(navController1, "forgot_password", null, composableLambdaInstance(168435414, true, NavGraphContent(navController, 8)), 126)
            u6.a_2.n(navController1, "home", null, composableLambdaInstance(930316725, true, NavGraphContent(navController, 9)), 126)
            u6.a_2.n(navController1, "all_products", null, composableLambdaInstance(1692198036, true, NavGraphContent(navController, 10)), 126)
            u6.a_2.n(navController1, "event", null, composableLambdaInstance(-1840887949, true, NavGraphContent(navController, 11)), 126)
            // Routes with placeholders pass one argument descriptor per placeholder and use 124
            // instead of 126 as the last argument, so the two go together when a route gains or
            // loses an argument.
            u6.a_2.n(navController1, "promo_detail/{promoId}", i2.v.G(a.a_2.w("promoId", NavigationActionLambda(6))), composableLambdaInstance(-1079006638, true, NavRouteContent(navController, 0)), 124)
            u6.a_2.n(navController1, "community", null, composableLambdaInstance(-317125327, true, NavRouteContent(navController, 1)), 126)
            u6.a_2.n(navController1, "tips_detail/{articleId}", i2.v.G(a.a_2.w("articleId", NavigationActionLambda(8))), composableLambdaInstance(-1848532445, true, NavRouteContent(navController, 2)), 124)
            u6.a_2.n(navController1, "wishlist", null, composableLambdaInstance(-1086651134, true, NavRouteContent(navController, 3)), 126)
            u6.a_2.n(navController1, "my_reviews", null, composableLambdaInstance(-324769823, true, NavRouteContent(navController, 4)), 126)
            u6.a_2.n(navController1, "my_vouchers", null, composableLambdaInstance(437111488, true, NavRouteContent(navController, 5)), 126)
            u6.a_2.n(navController1, "order_history?status={status}", i2.v.G(a.a_2.w("status", NavigationActionLambda(9))), composableLambdaInstance(1198992799, true, NavRouteContent(navController, 6)), 124)
            u6.a_2.n(navController1, "order_detail", null, composableLambdaInstance(1960874110, true, NavRouteContent(navController, 7)), 126)
            u6.a_2.n(navController1, "invoice", null, composableLambdaInstance(-1572211875, true, NavRouteContent(navController, 9)), 126)
            u6.a_2.n(navController1, "refund_review/{orderId}", i2.v.G(a.a_2.w("orderId", NavigationActionLambda(10))), composableLambdaInstance(-810330564, true, NavRouteContent(navController, 10)), 124)
            u6.a_2.n(navController1, "profile", null, composableLambdaInstance(-48449253, true, NavRouteContent(navController, 11)), 126)
            u6.a_2.n(navController1, "cart", null, composableLambdaInstance(713432058, true, NavRouteContent(navController, 12)), 126)
            u6.a_2.n(navController1, "checkout", null, composableLambdaInstance(294951716, true, NavRouteContent(navController, 13)), 126)
            u6.a_2.n(navController1, "address", null, composableLambdaInstance(1056833027, true, NavRouteContent(navController, 14)), 126)
            u6.a_2.n(navController1, "add_address", null, composableLambdaInstance(1818714338, true, NavRouteContent(navController, 15)), 126)
            u6.a_2.n(navController1, "chat_screen/{targetUserId}", i2.v.G(a.a_2.w("targetUserId", NavigationActionLambda(11))), composableLambdaInstance(-1714371647, true, NavRouteContent(navController, 16)), 124)
            u6.a_2.n(navController1, "chat?productName={productName}", i2.v.G(a.a_2.w("productName", NavigationActionLambda(12))), composableLambdaInstance(-952490336, true, NavRouteContent(navController, 18)), 124)
            u6.a_2.n(navController1, "admin_chat_list", null, composableLambdaInstance(-190609025, true, NavRouteContent(navController, 19)), 126)
            u6.a_2.n(navController1, "terms", null, composableLambdaInstance(571272286, true, NavRouteContent(navController, 20)), 126)
            u6.a_2.n(navController1, "financial_report", null, composableLambdaInstance(1333153597, true, NavRouteContent(navController, 21)), 126)
            u6.a_2.n(navController1, "admin_orders", null, composableLambdaInstance(2095034908, true, NavRouteContent(navController, 22)), 126)
            u6.a_2.n(navController1, "admin_refunds", null, composableLambdaInstance(-1438051077, true, NavRouteContent(navController, 23)), 126)
            u6.a_2.n(navController1, "admin_analytics", null, composableLambdaInstance(-1856531419, true, NavRouteContent(navController, 24)), 126)
            u6.a_2.n(navController1, "admin_notification", null, composableLambdaInstance(-1094650108, true, NavRouteContent(navController, 25)), 126)
            u6.a_2.n(navController1, "notification_list", null, composableLambdaInstance(-332768797, true, NavRouteContent(navController, 26)), 126)
            // This route string repeats the one registered above with a different content lambda;
            // any change to either registration has to account for both.
            u6.a_2.n(navController1, "refund_review/{orderId}", i2.v.G(a.a_2.w("orderId", NavigationActionLambda(13))), composableLambdaInstance(429112514, true, NavRouteContent(navController, 28)), 124)
            u6.a_2.n(navController1, "admin_product_form?productId={productId}", i2.v.G(a.a_2.w("productId", NavigationActionLambda(3))), composableLambdaInstance(1190993825, true, NavRouteContent(navController, 29)), 124)
            u6.a_2.n(navController1, "edit_profile", null, composableLambdaInstance(1952875136, true, NavGraphContent(navController, 0)), 126)
            u6.a_2.n(navController1, "change_password", null, composableLambdaInstance(-1580210849, true, NavGraphContent(navController, 1)), 126)
            u6.a_2.n(navController1, "about_us", null, composableLambdaInstance(-818329538, true, NavGraphContent(navController, 2)), 126)
            u6.a_2.n(navController1, "settings", null, composableLambdaInstance(-56448227, true, NavGraphContent(navController, 3)), 126)
            u6.a_2.n(navController1, "search_history", null, composableLambdaInstance(705433084, true, NavGraphContent(navController, 4)), 126)
            // Two query placeholders, so the argument list has two entries in the same order as
            // the route.
            u6.a_2.n(navController1, "product_list?category={category}&liquid_type={liquid_type}", listOf(a.a_2.w("category", NavigationActionLambda(4)), a.a_2.w("liquid_type", NavigationActionLambda(5))), composableLambdaInstance(286952742, true, NavGraphContent(navController, 6)), 124)
            u6.a_2.n(navController1, "detail/{productId}", i2.v.G(a.a_2.w("productId", NavigationActionLambda(7))), composableLambdaInstance(1048834053, true, NavGraphContent(navController, 7)), 124)
            Unit
        }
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
            // Lazy list content; the order of the item and items calls is the order shown on
            // screen.
            5 -> run { val context = captured as Context; val lazyListScope = p1 as LazyListScope
            lazyListScope.item(content = ComposableLambdas3.lambdaAdminDashboard)
            lazyListScope.item(content = ComposableLambdas3.lambdaAdminAnalytics)
            lazyListScope.item(content = ComposableLambdas3.lambdaAdminOrders)
            val branches = listOf(
                BranchInfo("Kemiling", "Bandar Lampung", "Dekat akses utama menuju kota, mudah dijangkau.", "https://maps.example/branch-1"),
                BranchInfo("Kampung Baru", "Bandar Lampung", "Spot favorit vapers di area kampus dan perkantoran.", "https://maps.example/branch-2"),
                BranchInfo("Pahoman", "Bandar Lampung", "Dekat jalur pelabuhan, cocok untuk quick stop vapers.", "https://maps.example/branch-3"),
                BranchInfo("Krui", "Pesisir Barat", "Suasana pantai dan spot nongkrong nyaman untuk vapers.", "https://maps.example/branch-4"),
                BranchInfo("Kedaton", "Bandar Lampung", "Area ramai dengan akses mudah dari berbagai arah kota.", "https://maps.example/branch-5")
            )
            // Item count comes from branches.size, so adding a BranchInfo needs no other change;
            // the key argument is null, so items are keyed by position.
            lazyListScope.items(branches.size, null, ListItemAccessor(branches, 0), composableLambdaInstance(-632812321, true, ComposeLambda(0, branches, context)))
            lazyListScope.item(content = ComposableLambdas3.lambdaAdminNotification)
            Unit
        }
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
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) e2_2(window) else if (sdk >= 30) d2_2(window) else if (sdk >= 26) c2_2(window) else b2_2(window)).K()
            } else {
                true
            }
            // Both the color and the icon style change only when a window was found; otherwise
            // only the effect is returned.
            if (window != null) {
                window.statusBarColor = Color(0xFF89CFF0).toArgb()
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 35) e2_2(window) else if (sdk >= 30) d2_2(window) else if (sdk >= 26) c2_2(window) else b2_2(window)).W(true)
            }
            StatusBarColorEffect(window, originalColor, view, isLightStatusIcons)
        }
            // Converts the animated Offset to an IntOffset with u6.a_2.A on each axis; the
            // Animatable must hold an Offset or the cast throws.
            9 -> run { val offsetAnimation = captured as Animatable<*, *>
            val value = offsetAnimation.value as Offset
            androidx.compose.ui.unit.IntOffset(
                x = u6.a_2.A(value.x), y = u6.a_2.A(value.y)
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
