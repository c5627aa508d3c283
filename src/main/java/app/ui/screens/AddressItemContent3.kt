/*
 * Renders the address card at one list index and wires its select, edit and delete callbacks.
 * Select and delete both build an AddressSaveAction over the same shared state holders, told apart
 * by a trailing mode number. Edit builds a NavigationActionLambda. Each callback is remembered on
 * its inputs, so it is rebuilt only when they change.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import kotlinx.coroutines.CoroutineScope

class AddressItemContent3(
    private val addresses: List<UserAddress>,
    private val scope: CoroutineScope,
    private val user: User?,
    private val context: Context,
    private val controller: NavController,
    private val selectedAddressId: MutableState<Int?>,
    private val errorMessage: MutableState<String?>,
    private val isLoading: MutableState<Boolean>,
    private val addressList: MutableState<List<UserAddress>>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        // The index must lie within addresses, or this throws IndexOutOfBoundsException.
        val address = addresses[index]
        // The card's default flag comes from the shared selection, not from the address itself.
        val isSelected = (selectedAddressId.value == address.id)
        AddressItemCard(
            address = address,
            isDefault = isSelected,
            onSelect = remember(scope, user, context, address) {
                AddressSaveAction(address, scope, user, context, selectedAddressId, errorMessage, isLoading, addressList, 0)
            } as () -> Unit,
            onEdit = remember(address, controller) { NavigationActionLambda(0, address, controller) },
            onDelete = remember(scope, user, context, address) {
                AddressSaveAction(address, scope, user, context, errorMessage, isLoading, addressList, selectedAddressId, 1)
            } as () -> Unit
        )
    }
}
