/*
 * Packs many click handlers into one Function0: each public constructor fixes kind and places its
 * arguments into primary, secondary, extra and two MutableState fields, and invoke switches on
 * kind and casts those slots back. The branches launch coroutines, copy a name and phone pair to
 * the clipboard, apply a voucher, submit an amount form, submit an email, toggle a wishlist entry,
 * or, for any other kind, build a checkout cart item and navigate. What each slot holds depends on
 * kind, so a constructor and its branch must agree, or a ClassCastException appears on click.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import app.chat.WishlistViewModel
import app.invoice.style.AppPreferences
import com.example.vapestore.data.ProductDetail
import com.example.vapestore.data.User
import com.example.vapestore.data.local.CartItem
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler shared by several screens; [kind] selects which action runs.
 */
class UiActionHandler private constructor(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val firstState: MutableState<*>,
    val secondState: MutableState<*>
) : Function0<Any?> {

    /**
     * Kind 3: firstState holds the voucher code, and secondState and extraState are later cast to
     * Boolean and String states for ApplyVoucherCoroutine.
     */
    constructor(
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        extraState: MutableState<*>,
        scope: CoroutineScope
    ) : this(3, scope, context, extraState, firstState, secondState)

    /**
     * Kind 2: user may be null, and invoke then falls back to fixed placeholders.
     */
    constructor(
        clipboard: ClipboardManager,
        context: Context,
        firstState: MutableState<*>,
        user: User?,
        secondState: MutableState<*>
    ) : this(2, clipboard, context, user, firstState, secondState)

    /**
     * Kind 6 toggles the wishlist entry of a product. The view model goes in extra, not secondary,
     * and the context goes in secondary.
     */
    constructor(
        scope: CoroutineScope,
        repository: WishlistViewModel,
        context: Context,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(6, scope, context, repository, firstState, secondState)

    /**
     * Generic form for the branches whose primary is a CoroutineScope (0, 1, 5, 6); the caller
     * must match secondary and extra to the casts of the chosen kind.
     */
    constructor(
        scope: CoroutineScope,
        secondary: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        extra: Any?,
        kind: Int
    ) : this(kind, scope, secondary, extra, firstState, secondState)

    /**
     * Generic form with the context fixed in secondary; it fits kind 2 or the fallback branch,
     * where primary must be a SnapshotStateMap and extra a NavController.
     */
    constructor(
        primary: Any?,
        context: Context,
        extra: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        kind: Int
    ) : this(kind, primary, context, extra, firstState, secondState)

    /**
     * The parameter order differs from the slot order: the fourth argument goes to secondary and
     * the fifth to extra.
     */
    constructor(
        onSubmit: Function4<String, String, Double, String, Unit>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        secondary: MutableState<*>,
        extra: MutableState<*>
    ) : this(4, onSubmit, secondary, extra, firstState, secondState)

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val scope = primary as CoroutineScope
                val context = secondary as Context
                val text = extra as String
                // Passes the context, text and both states to androidx.room.e_2 with null and 3 as
                // the last arguments and launches the result.
                scope.launch(block = androidx.room.e_2(context, text, firstState, secondState, null, 3))
            }
            1 -> {
                val scope = primary as CoroutineScope
                val counter = secondary as MutableIntState
                val extraState = extra as MutableState<*>
                // OrderStatusLabelLambda is built and invoked inside the launched coroutine, not
                // during the click itself.
                scope.launch { OrderStatusLabelLambda(1, counter, firstState, secondState, extraState).invoke() }
            }
            2 -> {
                // Copies "name (phone)" to the clipboard, falling back to the user's profile data
                val clipboard = primary as ClipboardManager
                val context = secondary as Context
                val user = extra as User?
                var name = firstState.value as String
                // isBlank treats whitespace as empty: a name of "   " with a null user and an
                // empty phone gives "User (-)".
                if (name.isBlank()) {
                    name = user?.name ?: "User"
                }
                var phone = secondState.value as String
                if (phone.isBlank()) {
                    phone = user?.phone ?: "-"
                }
                val text = "$name ($phone)"
                clipboard.setText(AnnotatedString(text))
                Toast.makeText(context, "Tersalin", Toast.LENGTH_SHORT).show()
            }
            3 -> {
                val context = secondary as Context
                val scope = primary as CoroutineScope
                val extraState = extra as MutableState<*>
                val user = AppPreferences.currentUser
                // A missing user maps to id 0, so the request runs only with a non-zero id and a
                // non-blank code; otherwise the same toast shows, even when a code was entered.
                val id = user?.id ?: 0
                if (id != 0 && !(firstState.value as String).isBlank()) {
                    scope.launch(
                        block = ApplyVoucherCoroutine(id, firstState as MutableState<String>, secondState as MutableState<Boolean>, extraState as MutableState<String>, context, null)
                    )
                } else {
                    Toast.makeText(context, "Masukkan kode voucher terlebih dahulu", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val onSubmit = primary as Function4<String, String, Double, String, Unit>
                val secondaryState = secondary as MutableState<*>
                val extraState = extra as MutableState<*>
                // Empty or unparsable input becomes 0.0 and fails the > 0.0 check: "12.5" passes,
                // while "abc", "0" and "-3" stop here without a message.
                val amount = (firstState.value as String).toDoubleOrNull() ?: 0.0
                if (amount > 0.0) {
                    // Only length is checked, so a whitespace-only second field still submits;
                    // secondary's value becomes the first argument to onSubmit and extra's the
                    // last.
                    if ((secondState.value as String).length > 0) {
                        onSubmit(
                            secondaryState.value as String,
                            secondState.value as String,
                            amount,
                            extraState.value as String
                        )
                    }
                }
            }
            5 -> {
                val scope = primary as CoroutineScope
                val context = secondary as Context
                val navController = extra as NavController
                // Trimming makes whitespace-only input count as empty, which shows the toast.
                val email = (firstState.value as String).trim().toString()
                if (email.length > 0) {
                    (secondState as MutableState<Boolean>).value = true
                    scope.launch(block = androidx.room.e_2(email, context, navController, secondState, null, 4))
                } else {
                    Toast.makeText(context, "Mohon isi email anda", Toast.LENGTH_SHORT).show()
                }
            }
            6 -> {
                val scope = primary as CoroutineScope
                val repository = extra as WishlistViewModel
                val context = secondary as Context
                scope.launch {
                    toggleWishlist(repository, firstState as MutableState<ProductDetail?>, secondState as MutableState<Boolean>, context)
                }
            }
            else -> {
                // Builds a single cart item from the product detail and opens checkout with it
                val selections = primary as SnapshotStateMap<*, *>
                val context = secondary as Context
                val navController = extra as NavController
                val product = firstState.value as ProductDetail?
                if (validateVariantSelection(product!!, selections as SnapshotStateMap<String, String>, context)) {
                    // With no selections the variants field is null rather than "{}"; otherwise a
                    // copy of the map is serialized, for example {"size":"L"}.
                    val variantsJson = if (selections.isNotEmpty()) Gson().toJson(selections.toMap()) else null
                    val productId = (firstState.value as ProductDetail?)!!.id
                    val productName = (firstState.value as ProductDetail?)!!.name
                    val selectedPrice = secondState.value as Double?
                    val price: Double = if (selectedPrice == null) {
                        val detail = (firstState.value as ProductDetail?)!!
                        if (detail.promoPrice != null && detail.promoPrice!! > 0.0) {
                            detail.promoPrice!!
                        } else {
                            detail.price
                        }
                    } else {
                        selectedPrice
                    }
                    val image = (firstState.value as ProductDetail?)!!.image
                    // The item is built with 0 as its first argument and a quantity of 1.
                    val item = CartItem(0, productId, productName, price, image, 1, variantsJson)
                    // The list is stored before navigate, on the entry that is current at that
                    // moment; if there is no current entry, the set is skipped but navigation
                    // still happens.
                    navController.currentBackStackEntry?.savedStateHandle?.set("checkout_items", listOf(item))
                    navController.navigate("checkout")
                }
            }
        }
        // Every kind returns Unit, including branches whose checks stopped all work.
        return Unit
    }
}
