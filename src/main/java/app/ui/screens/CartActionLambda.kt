/*
 * Runs one of five suspend tasks chosen by caseIndex: loading chat messages, loading post
 * comments, checking a voucher, refreshing the saved user, or setting a cart item's quantity. The
 * secondary constructors set up only cases 0 and 1. Each case casts first and second to the types
 * it needs, so arguments of the wrong type make invoke fail with a cast error.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.CartController
import app.chat.ChatViewModel
import app.invoice.style.AppPreferences
import com.example.vapestore.data.User
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.ApplyVoucherRequest
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.network.VoucherItem
import kotlinx.coroutines.CoroutineScope

// One coroutine body per caseIndex; first and second hold the captured values of that case.
class CartActionLambda(
  private val targetId: Int,
  private val second: Any?,
  private val first: Any?,
  private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

  /**
   * Case 1: first is the loading flag and second is the comment list state; the primary
   * constructor takes second before first.
   */
  constructor(targetId: Int, first: MutableState<*>, second: MutableState<*>) :
      this(targetId, second, first, 1)

  constructor(viewModel: ChatViewModel, targetId: Int, loading: MutableState<Boolean>) :
      this(targetId, viewModel, loading, 0)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    when (caseIndex) {
        0 -> {
          val loading = first as MutableState<Boolean>
          loading.value = true
          (second as ChatViewModel).fetchMessages(targetId)
          loading.value = false
        }
        1 -> {
          val comments = second as MutableState<Any?>
          val loading = first as MutableState<Boolean>
          try {
            loading.value = true
            // Asks only for the first page, 20 comments from offset 0.
            val response = RetrofitClient.instance.getPostComments(targetId, 20, 0)
            val status = response.status
            // Any status other than a case-insensitive success, including null, sets the list to
            // empty rather than keeping the old comments.
            if (status != null && status.equals("success", ignoreCase = true)) {
              comments.value = response.data
            } else {
              comments.value = emptyList<Any?>()
            }
          } catch (e: Exception) {
            e.printStackTrace()
            comments.value = emptyList<Any?>()
          } finally {
            loading.value = false
          }
        }
        2 -> {
          val voucher = second as VoucherItem
          val context = first as Context
          try {
            // validateOnly is true, so this call only asks whether the code is valid for this
            // targetId, and the outcome is reported through a Toast.
            val response = RetrofitClient.instance.applyVoucher(
                ApplyVoucherRequest(targetId, voucher.code, validateOnly = true)
            )
            if (response.success) {
              val display = response.voucher?.display ?: voucher.display
              Toast.makeText(context, "Voucher valid: $display", Toast.LENGTH_SHORT).show()
            } else {
              Toast.makeText(context, "Voucher tidak valid", Toast.LENGTH_SHORT).show()
            }
          } catch (e: Exception) {
            Toast.makeText(context, "Gagal validasi: ${e.message}", Toast.LENGTH_SHORT).show()
          }
        }
        3 -> {
          val user = first as MutableState<User?>
          try {
            val response = RetrofitClient.instance.getUser(targetId)
            if (response.status == "success" && response.data != null) {
              // second is cast to a navigation controller only on this path, to get its context;
              // the failure paths never touch it.
              AppPreferences.saveUser((second as androidx.navigation.NavHostController).context, response.data)
              user.value = response.data
            } else {
              // On a failed status or an exception, the state falls back to the user already held
              // in preferences, which may be null.
              user.value = AppPreferences.currentUser
            }
          } catch (e: Exception) {
            user.value = AppPreferences.currentUser
          }
        }
        else -> {
          // Here targetId is the new quantity: 3 stores a copy with quantity 3 and sends 3 to the
          // server, while 0 or less deletes the item both locally and on the server.
          val item = first as CartItem
          val controller = second as CartController
          val repository = controller.cartRepository
          // A positive quantity updates the local item, otherwise it is removed
          if (targetId > 0) {
            repository.update(item.copy(quantity = targetId))
          } else {
            repository.delete(item)
          }
          val currentUser = AppPreferences.currentUser
          // The server is updated only when a user is signed in; otherwise only the local
          // repository changes.
          if (currentUser != null) {
            if (targetId > 0) {
              controller.cartRepository.updateServerItem(
                  currentUser.id,
                  item.productId,
                  targetId,
                  item.variantSelection,
              )
            } else {
              repository.removeServerItem(currentUser.id, item.productId, item.variantSelection)
            }
          }
        }
    }
  }
}
