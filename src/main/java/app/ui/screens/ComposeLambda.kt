package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import app.chat.TransactionViewModel
import com.example.vapestore.data.local.TransactionEntity

/**
 * One Composable lambda object serves three call sites, chosen by kind. The meaning of first and
 * second depends on kind, and a mismatched pairing fails at the casts with ClassCastException.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // A lazy list's rows (a composableLambdaInstance over this object) call this with the item's
    // scope, its index, the composer and the changed flags.
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }

    @Composable
    operator fun invoke(
        i1: Any?,
        i2: Any?
    ) {
        when (kind) {
            0 -> {
                val items        = first  as List<BranchInfo>
                val context      = second as Context
                val scope        = i1 as LazyItemScope
                val index        = (i2 as Number).toInt()
                // index comes from the lazy list and must be within items. A list that shrinks
                // between count and composition would throw here.
                val branch       = items[index]
                // Keyed on context, so the handler is rebuilt only when a different Context
                // arrives, not on every recomposition of the row.
                val branchAction = remember(context) {
                    BranchClickHandler(context, 0)
                }
                BranchCard(branch, branchAction)
            }

            1 -> {
                val transactions = first  as List<TransactionEntity>
                val viewModel    = second as TransactionViewModel
                val scope        = i1 as LazyItemScope
                val index        = (i2 as Number).toInt()
                val transaction  = transactions[index]
                // Keyed on viewModel, so one handler instance is reused across recompositions for
                // the same view model.
                val itemAction = remember(viewModel) {
                    TransactionClickHandler(viewModel, 0)
                }
                TransactionItem(transaction, itemAction as (TransactionEntity) -> Unit)
            }

            // Kind 2 was navigation-compose's own NavHost content lambda (the newest back stack
            // entry shown under its LocalOwnersProvider), library code over internal members of
            // ComposeNavigator.Destination; it stands in ComposeLambdaLibraryCase.kt, left out of
            // the build.
            else -> {}
        }
    }
}
