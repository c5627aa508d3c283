/*
 * Runs one of four suspend actions chosen by mode, each casting the three untyped slots to its own
 * types. Mode 0 redeems stamps for a voucher, 1 loads a user's vouchers, 2 cancels a refund
 * request, and any other value forwards one flow into a shared channel. Results reach the UI
 * through Compose states, toasts, stored preferences or navigation. The caller must pass slot
 * types that match the mode, or a cast throws.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import com.example.vapestore.network.CancelRefundRequestBody
import com.example.vapestore.network.RedeemStampRequest
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.network.VoucherItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger

class VoucherActionLambda(
    private val mode: Int,
    private val targetId: Int,
    private val primaryState: Any?,
    private val source: Any?,
    private val secondaryState: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed wherever a block taking a
     * CoroutineScope is expected. The scope itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator suspend fun invoke() {
        when (mode) {
            0 -> claimStamp()
            1 -> loadVouchers()
            2 -> cancelRefund()
            else -> mergeFlows()
        }
    }

    private suspend fun claimStamp() {
        val user = source as User
        val context = secondaryState as Context
        @Suppress("UNCHECKED_CAST")
        val userState = primaryState as MutableState<User?>
        // Kept so that a drop in stamps counts as success even when neither status nor message
        // says so.
        val originalStamps = user.stamps

        try {
            val rewardQty = 10
            val request = RedeemStampRequest(
                userId = user.id,
                stampsSpent = rewardQty,
                rewardType = "Voucher 50k"
            )

            val response = RetrofitClient.instance.redeemStamps(request)
            val isSuccessStatus = response.status.equals("success", ignoreCase = true)
            val isSuccessMessage = response.message.equals("success", ignoreCase = true) || response.message.equals("berhasil", ignoreCase = true)
            
            // With 25 stamps before and currentStamps of 15, this is true. A missing currentStamps
            // falls back to 25, and 25 < 25 is false.
            val stampsReduced = (response.currentStamps ?: originalStamps) < originalStamps

            if (isSuccessStatus || isSuccessMessage || stampsReduced) {
                // The stored user and the state change only when the server returns a stamp count.
                response.currentStamps?.let { mutableStamps ->
                    val updatedUser = user.copy(stamps = mutableStamps)
                    AppPreferences.saveUser(context, updatedUser)
                    userState.value = updatedUser
                }
                Toast.makeText(context, "Selamat! Voucher 50k berhasil diklaim.", Toast.LENGTH_LONG).show()
                
                try {
                    // A second request whose only job is to show the first voucher's code. Its
                    // errors are swallowed, so the success toast still stands.
                    val vResponse = RetrofitClient.instance.getVouchers(user.id)
                    if (vResponse.success && vResponse.data.isNotEmpty()) {
                        val voucher = vResponse.data.firstOrNull() as VoucherItem
                        Toast.makeText(context, "Kode Voucher: ${voucher.code}", Toast.LENGTH_LONG).show()
                    }
                } catch (f: Exception) {
                    // Showing the voucher code is optional; lookup failures are ignored.
                }
            } else {
                Toast.makeText(context, "Gagal klaim: ${response.message}", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun loadVouchers() {
        @Suppress("UNCHECKED_CAST")
        val loading = primaryState as MutableState<Boolean>
        @Suppress("UNCHECKED_CAST")
        val state = source as MutableState<List<VoucherItem>>
        @Suppress("UNCHECKED_CAST")
        val errorState = secondaryState as MutableState<String?>

        // In this mode, targetId holds the user id.
        val targetUserId = this.targetId
        // No user yet: nothing to load.
        if (targetUserId == 0) {
            return
        }
        // Loading is set only after the id check, so an id of 0 returns without touching any
        // state.
        loading.value = true

        try {
            val response = RetrofitClient.instance.getVouchers(targetUserId)
            if (response.success) {
                state.value = response.data
            } else {
                // Both failure paths clear the list, so earlier vouchers are not shown beside the
                // error.
                state.value = emptyList()
                errorState.value = "Gagal memuat voucher"
            }
        } catch (e: Exception) {
            state.value = emptyList()
            errorState.value = "Terjadi kesalahan: ${e.message}"
        } finally {
            loading.value = false
        }
    }

    private suspend fun cancelRefund() {
        val user = source as User
        val context = secondaryState as Context
        val navController = primaryState as NavHostController
        try {
            // Here targetId is both the id sent with the cancel request and the key for the stored
            // refund state.
            val req = CancelRefundRequestBody(user.id, targetId)
            val response = RetrofitClient.instance.cancelRefundRequest(req)
            if (response.status.equals("success", ignoreCase = true) || response.success) {
                Toast.makeText(context, "Pengembalian dibatalkan", Toast.LENGTH_SHORT).show()
                // The cancelled state is saved before popBackStack leaves the screen.
                AppPreferences.saveRefundState(targetId, context, "cancelled")
                navController.popBackStack()
            } else {
                Toast.makeText(context, response.message ?: "Gagal membatalkan", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Terjadi kesalahan: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    private suspend fun mergeFlows() {
        @Suppress("UNCHECKED_CAST")
        val allFlows = source as Array<Flow<Any?>>
        val remaining = secondaryState as AtomicInteger
        @Suppress("UNCHECKED_CAST")
        val downstream = primaryState as Channel<IndexedValue<Any?>>
        try {
            // targetId indexes allFlows, so one instance runs per flow, and each value is tagged
            // with that index.
            val flow = allFlows[targetId]
            flow.collect { value -> downstream.send(IndexedValue(targetId, value)); yield() }
        } finally {
            // The last flow to finish closes the shared downstream.
            if (remaining.decrementAndGet() == 0) {
                // remaining must start at the number of flows. Because the decrement sits in
                // finally, failed or cancelled collectors still count, so with three flows only
                // the third to finish closes the channel.
                downstream.close()
            }
        }
    }
}
