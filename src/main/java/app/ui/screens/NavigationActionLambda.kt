/*
 * Packs several click handlers into one function object. The constructor stores a case index and
 * two untyped arguments, and invoke casts them to the types that case needs. Cases 0 to 6 treat
 * the second argument as a NavController and navigate to a route built from the first. Case 7
 * treats the pair as a wishlist view model and an item and removes that item. An index outside 0–7
 * does nothing. Arguments of the wrong type fail with ClassCastException only when invoked, not
 * when constructed.
 */
package app.ui.screens

import androidx.navigation.NavController
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.local.WishlistItem
import app.chat.WishlistViewModel

/**
 * Click actions shared by several screens; [caseIndex] selects which one runs.
 * Most cases navigate with the given nav controller.
 */
class NavigationActionLambda(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : () -> Unit {
    /**
     * Lets callers pass a typed NavController. It is upcast to Any and stored in secondArg, where
     * invoke casts it back.
     */
    constructor(caseIndex: Int, firstArg: Any?, navController: NavController) : this(caseIndex, firstArg, navController as Any)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Pass the address to the edit form as JSON
                val address = firstArg as UserAddress
                val navController = secondArg as NavController
                val json = com.google.gson.Gson().toJson(address)
                // The JSON goes on the current entry, which stays below add_address once it is
                // pushed. If there is no current entry, the value is dropped and navigation still
                // happens.
                navController.currentBackStackEntry?.savedStateHandle?.set("edit_address_json", json)
                navController.navigate("add_address")
            }
            1 -> {
                val user = firstArg as User
                val navController = secondArg as NavController
                // Navigate to chat with the user id
                navController.navigate("chat_screen/${user.id}")
            }
            2 -> {
                val item = firstArg as CartItem
                val navController = secondArg as NavController
                navController.navigate("detail/${item.productId}")
            }
            3 -> {
                val article = firstArg as TipsArticle
                val navController = secondArg as NavController
                navController.navigate("tips_detail/${article.id}")
            }
            4 -> {
                val category = firstArg as QuickCategory
                val navController = secondArg as NavController
                // The category name goes into the query string as is, without encoding.
                navController.navigate("product_list?category=${category.name}")
            }
            5 -> {
                val review = firstArg as ProductReview
                val navController = secondArg as NavController
                // productId may be null in the review data class
                val pid = review.productId
                // When the review has no product id, the click does nothing.
                if (pid != null) navController.navigate("detail/$pid")
            }
            6 -> {
                val item = firstArg as WishlistItem
                val navController = secondArg as NavController
                navController.navigate("detail/${item.productId}")
            }
            7 -> {
                // viewModel::removeFromWishlist
                val viewModel = firstArg as WishlistViewModel
                val item = secondArg as com.example.vapestore.data.local.WishlistItem

                viewModel.removeFromWishlist(item)
            }
        }
    }
}
