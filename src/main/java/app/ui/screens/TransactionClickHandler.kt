/*
 * Single-argument callback whose viewModel field is reinterpreted per kind, so the caller must
 * supply a TransactionViewModel for kind 0 and a CancellableContinuation<Unit> otherwise; both
 * paths return Unit at once.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.chat.TransactionViewModel
import app.compose.SuspendAction
import com.example.vapestore.data.local.TransactionEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Handler dengan dua jenis aksi
 * Kind 0: Menjalankan aksi untuk transaksi di viewModelScope
 * Kind lain: Melanjutkan continuation yang sedang menunggu dengan Unit
 */
class TransactionClickHandler(
    val viewModel: Any,
    val kind: Int
) : (Any?) -> Any {

    override fun invoke(p0: Any?): Any {
        when (this.kind) {
            0 -> {
                // p0 must be a TransactionEntity here; the other kind ignores it.
                val transaction = p0 as TransactionEntity
                val transactionViewModel = this.viewModel as TransactionViewModel
                // Returns as soon as the coroutine is launched; SuspendAction runs later on
                // viewModelScope.
                transactionViewModel.viewModelScope.launch(
                    block = SuspendAction(
                        transactionViewModel,
                        transaction,
                        null,
                        6
                    )
                )
                return Unit
            }
            else -> {
                (this.viewModel as CancellableContinuation<Unit>).resume(Unit)
                return Unit
            }
        }
    }
}
