/*
 * A four-argument callback that starts saving a transaction in the view model's coroutine scope,
 * then clears the submitting flag.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.SaveTransactionLambda
import app.chat.TransactionViewModel
import kotlinx.coroutines.launch

class ProductSubmitHandler(
    private val viewModel: TransactionViewModel,
    private val isSubmitting: MutableState<Boolean>
) : (String, String, Double, String) -> Unit {
    override fun invoke(type: String, category: String, amount: Double, desc: String) {
        viewModel.viewModelScope.launch(
            block = SaveTransactionLambda(type, category, amount, desc, viewModel)
        )
        // launch returns without waiting, so the flag resets before the save coroutine finishes.
        isSubmitting.value = false
    }
}
