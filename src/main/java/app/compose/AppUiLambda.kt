/*
 * Implements a one-argument callback whose kind picks what it does with the argument. Kinds 1 and
 * 2 take a LazyListScope and add list content to it. Any other kind takes a picked image uri and
 * starts an avatar upload. The four values and the state are kept untyped and cast back inside
 * invoke according to the kind, so a value built for one kind fails its casts under another.
 */
package app.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import com.example.vapestore.data.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.screens.AddressScreenLambdas
import app.ui.screens.ListItemAccessor
import app.ui.screens.ListItemContent3
import app.ui.screens.OrderListItemContent
import app.ui.screens.SalesCardItem
import app.ui.screens.SalesSummaryRowContent
import app.ui.screens.UploadAvatarTask

/**
 * The app's single-argument callbacks that sat among activity-compose's launcher registration in
 * UiLambda.kt (a library copy); [kind] selects the one that runs: 1 the admin refund requests' list
 * (AdminRefundRequestsContent), 2 the sales report's list (SalesAnalyticsContent), any other the
 * avatar upload after an image is picked, which nothing builds (no screen uploads at the pick).
 */
class AppUiLambda(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val fourth: Any?,

    val state: State<*>,

    val kind: Int) : (Any?) -> Any? {

    /**
     * Builds kind 2 with parameters in a different order from the fields: the summary state, the
     * card values state and the rows state come in as first, third and fourth, and the card titles
     * come last.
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

                // All four values plus state must be MutableStates, a CoroutineScope and a
                // MutableIntState, matching the order cast here.
                val itemsState = first as MutableState<*>

                val scope = second as CoroutineScope

                val selectedIndex = third as MutableIntState

                val secondState = fourth as MutableState<*>

                val thirdState = state as MutableState<*>

                val lazyListScope = input as LazyListScope

                val value = itemsState.value as List<*>

                // The row count and the list are read once from itemsState when this runs. Each
                // row gets the same shared states.
                lazyListScope.items(value.size, null, ListItemAccessor(value, 4)) { index ->
                    OrderListItemContent(value as List<Any>, scope, selectedIndex, secondState, itemsState, thirdState, 0).invoke(this, index) }

                return Unit

            }

            2 -> {

                val summaryState = first as State<*>

                val cards = second as List<String>

                val cardState = third as State<List<Float>>

                val rowsState = fourth as State<*>

                val lazyListScope = input as LazyListScope

                // Rows are added in order: the summary row, the chart card, a placeholder item,
                // then one row for each entry in rowsState.
                lazyListScope.item { SalesSummaryRowContent(state, summaryState).invoke(this) }

                lazyListScope.item { SalesCardItem(cards, cardState).invoke(this) }

                lazyListScope.item { AddressScreenLambdas.placeholderLambda.invoke(this, currentComposer, 0) }

                // The rows list is read from its state at the time this runs.
                val value = rowsState.value as List<*>

                lazyListScope.items(value.size, null, ListItemAccessor(value, 5)) { index ->
                    ListItemContent3(value, 0).invoke(this, index, currentComposer, 0) }

                return Unit

            }

            else -> {

                val scope = first as CoroutineScope

                val context = second as Context

                val user = third as User

                val onResult = fourth as (User) -> Unit

                val statusState = state as MutableState<Boolean>

                // A null uri, as when the pick is cancelled, starts no upload.
                val uri = input as Uri?

                if (uri != null) {

                    // The upload is launched in the captured scope, so invoke returns right away,
                    // and the upload's outcome reaches the screen through onResult and
                    // statusState.
                    scope.launch { UploadAvatarTask(context, uri, user, onResult, statusState).run() }

                }

                return Unit

            }

        }

    }

}
