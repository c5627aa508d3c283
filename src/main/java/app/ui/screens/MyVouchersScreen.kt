/*
 * Loads the signed-in user's vouchers once per user id and shows a spinner, an empty message or
 * the list. The load writes into two remembered states, vouchers and loading. The Scaffold body
 * checks loading first, then whether the list is empty. The rows come from OrderListContent, which
 * receives the vouchers together with the scope, user id, context and clipboard.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.network.RetrofitClient
import com.example.vapestore.network.VoucherItem

/**
 * The signed-in user's vouchers from the server, one VoucherItemContent row each.
 */
@Composable
fun MyVouchersScreen(navController: NavController) {
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // With no signed-in user the id is 0, and the request is still sent with that id.
    val userId = AppPreferences.currentUser?.id ?: 0
    val vouchers = remember { mutableStateOf<List<VoucherItem>>(emptyList()) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on userId, so the request runs again only when the id changes. A null data field
    // becomes an empty list. An exception leaves the list unchanged, and finally clears loading in
    // both cases, so a failed first load ends on the empty message instead of the spinner.
    LaunchedEffect(userId) {
        try {
            vouchers.value = RetrofitClient.instance.getVouchers(userId).data ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            loading.value = false
        }
    }
    Scaffold(topBar = { VapeStoreTopBar(navController, showBack = true, title = "Voucher Saya") }) { padding ->
        when {
            loading.value -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            vouchers.value.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { Text("Belum ada voucher") }
            else -> LazyColumn(modifier = Modifier.fillMaxSize().padding(padding), content = OrderListContent(vouchers as MutableState<List<Any>>, scope, userId, context, clipboardManager))
        }
    }
}

/**
 * One voucher card, called with the caller's composer: the tonal button checks the voucher, the
 * other copies its code.
 */
fun VoucherCard(code: String, desc: String, status: String, onRedeem: () -> Unit, onTnC: () -> Unit, composer: Composer, bitmask: Int) {
    // A @Composable lambda without parameters is invoked at runtime with a Composer and a
    // changed-flags Int. The cast lets this plain function draw the card into the caller's
    // composition with the caller's bitmask.
    val card: @Composable () -> Unit = { VoucherCardContent(desc, code, status, onRedeem, onTnC) }
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit).invoke(composer, bitmask)
}
