package app.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.example.vapestore.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.screens.AddressScreenLambdas
import app.ui.screens.ListItemAccessor
import ui.OrderListHeader
import app.ui.screens.OrderListItemContent
import app.ui.screens.SalesCardItem
import app.ui.screens.SalesSummaryRowContent
import app.ui.screens.UploadAvatarTask

/**
 * The app's single-argument callbacks that sat among activity-compose's launcher registration in
 * UiLambda.kt (a library copy); [kind] selects the one that runs: 1 the address list's items,
 * 2 the sales report's list, any other the avatar upload after an image is picked.
 */
class AppUiLambda(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val fourth: Any?,

    val state: State<*>,

    val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor always builds kind 2. Its arguments are in a different order from the
     * fields: the first argument becomes state, and the list becomes second.
     */
    constructor(

        state: State<*>,

        first: State<*>,

        third: State<*>,

        fourth: State<*>,

        second: List<*>) : this(first, second, third, fourth, state, 2)

    override fun invoke(input: Any?): Any? {

        when (kind) {

            1 -> {

                val itemsState = first as MutableState<*>

                val scope = second as CoroutineScope

                val selectedIndex = third as MutableIntState

                val secondState = fourth as MutableState<*>

                val thirdState = state as MutableState<*>

                val lazyListScope = input as LazyListScope

                // The list is read from the state here, so a change to it leads to a fresh item
                // count on recomposition.
                val value = itemsState.value as List<*>

                lazyListScope.items(value.size, null, ListItemAccessor(value, 4),
                    composableLambdaInstance(-632812321, true,
                        AddressScreenLambdas(value, scope, selectedIndex, secondState, itemsState, thirdState, 0)))

                return Unit

            }

            2 -> {

                val summaryState = first as State<*>

                val cards = second as List<*>

                val cardState = third as State<*>

                val rowsState = fourth as State<*>

                val lazyListScope = input as LazyListScope

                // Three fixed items come first: the summary row, the card, and the header. The
                // order rows follow them.
                lazyListScope.item(content = composableLambdaInstance(-1439819712, true, SalesSummaryRowContent(state, summaryState)))

                lazyListScope.item(content = composableLambdaInstance(1995984439, true, SalesCardItem(cards, cardState)))

                lazyListScope.item(content = OrderListHeader.content)

                val value = rowsState.value as List<*>

                lazyListScope.items(value.size, null, ListItemAccessor(value, 5),
                    composableLambdaInstance(-632812321, true, OrderListItemContent(value, 0)))

                return Unit

            }

            else -> {

                val scope = first as CoroutineScope

                val context = second as Context

                val user = third as User

                val onResult = fourth as (Any?) -> Unit

                val statusState = state as MutableState<String?>

                // A null uri means nothing was picked, and then no upload starts.
                val uri = input as Uri?

                if (uri != null) {

                    scope.launch(block = UploadAvatarTask(context, uri, user, onResult, statusState, null))

                }

                return Unit

            }

        }

    }

}
