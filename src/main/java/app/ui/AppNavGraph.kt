/*
 * Registers every screen route on the graph builder it is given and ties each route to a content
 * object that holds the shared NavHostController. Routes that carry data declare one navArgument
 * per placeholder, and each argument's settings come from a NavigationActionLambda. Content is
 * built either as NavRouteContent, passed straight to composable, or as NavGraphContent, which
 * goes through content() first. The start destination is not chosen here: a NavHost that runs this
 * builder names it, and it must equal one of these route strings exactly.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Builds the navigation graph (kind 0 of ScreenLambda.kt, moved here out of the library lambdas
 * there): captured is the controller handed to each screen, p1 is the graph builder that receives
 * every route.
 */
@Suppress("UNCHECKED_CAST")
class AppNavGraph(val captured: Any?, val kind: Int) : (NavGraphBuilder) -> Unit {
    /**
     * Only registers destinations; no screen is composed until the NavHost navigates to a route.
     * The kind field is never read here.
     */
    override fun invoke(p1: NavGraphBuilder) {
        // A captured value that is not a NavHostController throws ClassCastException before any
        // route is added. Every destination below gets this same controller, so they all push and
        // pop one back stack.
        val navController = captured as NavHostController
        val builder = p1
        // Within NavRouteContent no integer is used twice in this method, and the same holds
        // within NavGraphContent, so a new route needs a number its class does not already use
        // here.
        builder.composable("splash", content = NavRouteContent(navController, 8))
        builder.composable("age_verification", content = NavRouteContent(navController, 17))
        builder.composable("login", content = NavRouteContent(navController, 27))
        // NavGraphContent routes go through content(), which only casts them to the composable
        // content type that the builder expects. NavRouteContent routes are passed without the
        // cast.
        builder.composable("register", content = content(NavGraphContent(navController, 5)))
        builder.composable("forgot_password", content = content(NavGraphContent(navController, 8)))
        builder.composable("home", content = content(NavGraphContent(navController, 9)))
        builder.composable("all_products", content = content(NavGraphContent(navController, 10)))
        builder.composable("event", content = content(NavGraphContent(navController, 11)))
        // Routes with placeholders pass one argument descriptor per placeholder and use 124
        // instead of 126 as the last argument, so the two go together when a route gains or
        // loses an argument.
        builder.composable("promo_detail/{promoId}", listOf(navArgument("promoId", NavigationActionLambda(6) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 0))
        builder.composable("community", content = NavRouteContent(navController, 1))
        // A path placeholder such as {articleId} is part of the route's path, so a link without a
        // value for it matches no destination.
        builder.composable("tips_detail/{articleId}", listOf(navArgument("articleId", NavigationActionLambda(8) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 2))
        builder.composable("wishlist", content = NavRouteContent(navController, 3))
        builder.composable("my_reviews", content = NavRouteContent(navController, 4))
        builder.composable("my_vouchers", content = NavRouteContent(navController, 5))
        // A query placeholder is optional in Navigation only if its argument is nullable or has a
        // default, so "order_history" with no query part matches only when
        // NavigationActionLambda(9) sets one of those.
        builder.composable("order_history?status={status}", listOf(navArgument("status", NavigationActionLambda(9) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 6))
        builder.composable("order_detail", content = NavRouteContent(navController, 7))
        builder.composable("invoice", content = NavRouteContent(navController, 9))
        builder.composable("refund_review/{orderId}", listOf(navArgument("orderId", NavigationActionLambda(10) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 10))
        builder.composable("profile", content = NavRouteContent(navController, 11))
        builder.composable("cart", content = NavRouteContent(navController, 12))
        builder.composable("checkout", content = NavRouteContent(navController, 13))
        builder.composable("address", content = NavRouteContent(navController, 14))
        builder.composable("add_address", content = NavRouteContent(navController, 15))
        // Two chat routes: chat_screen needs targetUserId in its path, while chat takes
        // productName as an optional query value.
        builder.composable("chat_screen/{targetUserId}", listOf(navArgument("targetUserId", NavigationActionLambda(11) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 16))
        builder.composable("chat?productName={productName}", listOf(navArgument("productName", NavigationActionLambda(12) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 18))
        builder.composable("admin_chat_list", content = NavRouteContent(navController, 19))
        builder.composable("terms", content = NavRouteContent(navController, 20))
        builder.composable("financial_report", content = NavRouteContent(navController, 21))
        builder.composable("admin_orders", content = NavRouteContent(navController, 22))
        builder.composable("admin_refunds", content = NavRouteContent(navController, 23))
        builder.composable("admin_analytics", content = NavRouteContent(navController, 24))
        builder.composable("admin_notification", content = NavRouteContent(navController, 25))
        builder.composable("notification_list", content = NavRouteContent(navController, 26))
        builder.composable("admin_product_form?productId={productId}", listOf(navArgument("productId", NavigationActionLambda(3) as NavArgumentBuilder.() -> Unit)), content = NavRouteContent(navController, 29))
        // These routes use NavGraphContent 0 to 4, and the routes further up use 5 and 8 to 11.
        builder.composable("edit_profile", content = content(NavGraphContent(navController, 0)))
        builder.composable("change_password", content = content(NavGraphContent(navController, 1)))
        builder.composable("about_us", content = content(NavGraphContent(navController, 2)))
        builder.composable("settings", content = content(NavGraphContent(navController, 3)))
        builder.composable("search_history", content = content(NavGraphContent(navController, 4)))
        // Three query placeholders, so the argument list has three entries in the same order as
        // the route; search is the keyword a search from another list brings (MainRoutes.PRODUCT_LIST).
        builder.composable("product_list?category={category}&liquid_type={liquid_type}&search={search}", listOf(navArgument("category", NavigationActionLambda(4) as NavArgumentBuilder.() -> Unit), navArgument("liquid_type", NavigationActionLambda(5) as NavArgumentBuilder.() -> Unit), navArgument("search", NavigationActionLambda(5) as NavArgumentBuilder.() -> Unit)), content = content(NavGraphContent(navController, 6)))
        // liquid_type and search both take their settings from NavigationActionLambda(5), so
        // changing that one builder changes both arguments.
        builder.composable("detail/{productId}", listOf(navArgument("productId", NavigationActionLambda(7) as NavArgumentBuilder.() -> Unit)), content = content(NavGraphContent(navController, 7)))    }
}

/** NavGraphContent is the Java form (scope, entry, composer, changed) of a destination's content. */
@Suppress("UNCHECKED_CAST")
private fun content(body: NavGraphContent) = body as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
