/*
 * Runs one server call for a saved address and then loads the list again, with the call picked by
 * the kind that the chosen public constructor fixes. Both public constructors feed the same
 * private one. They differ only in parameter order and in the kind they set, and both drop their
 * completion argument. invoke ignores the scope it is passed and reloads through the stored scope.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import com.example.vapestore.network.RetrofitClient
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine AddressSaveAction launches for one saved address: kind 0 (selectedId before the
 * scope) makes it the default address, kind 1 (scope first, selectedId last) deletes it. Either
 * way the server's message is shown and the list is loaded again.
 */
class AddressSaveCoroutine private constructor(
    private val kind: Int,
    private val user: User?,
    private val addressId: Int,
    private val context: Context,
    private val scope: CoroutineScope,
    private val selectedId: MutableState<Int?>,
    private val error: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val addresses: MutableState<List<UserAddress>>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sets kind 0; the completion continuation is not kept.
     */
    constructor(
        user: User?, addressId: Int, context: Context, selectedId: MutableState<Int?>, scope: CoroutineScope,
        error: MutableState<String?>, loading: MutableState<Boolean>, addresses: MutableState<List<UserAddress>>,
        completion: Continuation<*>?
    ) : this(0, user, addressId, context, scope, selectedId, error, loading, addresses)

    /**
     * Sets kind 1; the completion continuation is not kept here either.
     */
    constructor(
        user: User?, addressId: Int, context: Context, scope: CoroutineScope, error: MutableState<String?>,
        loading: MutableState<Boolean>, addresses: MutableState<List<UserAddress>>, selectedId: MutableState<Int?>,
        completion: Continuation<*>?
    ) : this(1, user, addressId, context, scope, selectedId, error, loading, addresses)

    override suspend fun invoke(p1: CoroutineScope) {
        // Without a user nothing is sent, no toast is shown and the list is not reloaded.
        if (user == null) return
        try {
            val response = if (kind == 0) {
                // The two endpoints take their ids in opposite order: the user id comes first
                // here, and the address id comes first in deleteAddress.
                RetrofitClient.instance.setDefaultAddress(user.id, addressId)
            } else {
                RetrofitClient.instance.deleteAddress(addressId, user.id)
            }
            // A null server message gives an empty toast.
            Toast.makeText(context, response.message ?: "", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "Terjadi kesalahan: ${e.message}", Toast.LENGTH_SHORT).show()
        }
        // Reached after a success and after a caught failure, so the list is loaded again either
        // way.
        loadAddresses(scope, user, addresses, loading, error, selectedId)
    }
}
