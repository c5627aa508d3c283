/*
 * Packages one deleteProductImageAction call as a suspend function of a coroutine scope, ready for
 * a launcher.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine OrderItemAction case 3 launches: deletes a product image (deleteProductImageAction). */
class RequestCoroutine(
    private val target: Int?,
    private val extra: String,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val items: MutableState<List<String>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored; the target, text, context and both states are passed through in order.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteProductImageAction(target, extra, context, loading, items)
}
