package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.chat.CartController
import app.invoice.style.AppPreferences
import app.invoice.style.ReceiptPrinter.formatRupiah
import app.ui.TopBarSlot
import app.ui.ScreenLambda2
import com.example.vapestore.data.UserAddress
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.network.CreateOrderData
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.launch

/** The payment methods offered at checkout: key, name and description. */
private val paymentOptions = listOf(
    Triple("qris", "QRIS", "Scan kode QR dari aplikasi pembayaran"),
    Triple("transfer", "Transfer Bank", "Transfer ke rekening toko"),
    Triple("ewallet", "E-Wallet", "Bayar dengan dompet digital"),
    Triple("cod", "COD", "Bayar di tempat saat barang tiba")
)

/** Account name and number shown on the payment card for each method that is paid in advance. */
private val paymentAccounts = mapOf(
    "qris" to ("QRIS EXAMPLE SHOP" to ""),
    "transfer" to ("Bank Transfer" to "0000000000"),
    "ewallet" to ("E-Wallet" to "080000000000")
)

/**
 * Checkout of the cart, or of the single line product detail's "buy now" left under
 * "checkout_items": the shipping address (the user's default saved address), the lines, the payment
 * method with its payment card, a voucher, the totals and the order button (CheckoutAction).
 */
@Composable
fun CheckoutScreen(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = AppPreferences.currentUser
    val controller = viewModel<CartController>()
    val cartItems = controller.cartItems.collectAsState()
    val buyNow = remember { navController.previousBackStackEntry?.savedStateHandle?.get<List<CartItem>>("checkout_items") }
    val items = buyNow ?: cartItems.value

    val name = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val street = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val province = remember { mutableStateOf("") }
    val postalCode = remember { mutableStateOf("") }
    val addressId = remember { mutableStateOf(0) }
    val changeAddress = remember { mutableStateOf(false) }
    val payment = remember { mutableStateOf<String?>("qris") }
    val voucherCode = remember { mutableStateOf("") }
    val voucherDiscount = remember { mutableStateOf<Int?>(null) }
    val isVoucherValid = remember { mutableStateOf<Boolean?>(null) }
    val loading = remember { mutableStateOf(false) }
    val submitted = remember { mutableStateOf(false) }
    val createdOrder = remember { mutableStateOf<CreateOrderData?>(null) }
    val message = remember { mutableStateOf<String?>(null) }

    // The default saved address (or the first) fills the address card.
    LaunchedEffect(user?.id) {
        if (user == null) return@LaunchedEffect
        try {
            val saved = RetrofitClient.instance.getUserAddresses(user.id).data
            val address: UserAddress? = saved.firstOrNull { it.isDefault == 1 } ?: saved.firstOrNull()
            if (address != null) {
                addressId.value = address.id
                name.value = address.recipientName
                phone.value = address.phone
                street.value = address.addressLine
                city.value = address.city
                province.value = address.province
                postalCode.value = address.postalCode ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val addressValid = street.value.isNotBlank()
    val subtotal = items.sumOf { it.productPrice * it.quantity }
    val discount = if (isVoucherValid.value == true) voucherDiscount.value ?: 0 else 0
    val total = (subtotal - discount).coerceAtLeast(0.0)

    Scaffold(topBar = ScreenLambda2(navController, 23) as @Composable () -> Unit) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                CheckoutAddressCard(addressValid, user, context, name, phone, street, city, province, postalCode, changeAddress, navController).invoke(this, currentComposer, 0)
            }
            Card(modifier = Modifier.fillMaxWidth()) { CartItemsContent(items).invoke(this) }
            Text("Metode Pembayaran", fontWeight = FontWeight.Bold)
            @Suppress("UNCHECKED_CAST")
            Card(modifier = Modifier.fillMaxWidth()) { CheckoutOptionsContent(paymentOptions, payment as MutableState<String>).invoke(this) }
            paymentAccounts[payment.value]?.let { (accountName, accountNumber) ->
                Card(modifier = Modifier.fillMaxWidth()) { CheckoutPaymentCard(accountName, accountNumber, payment, context) }
            }
            Text("Voucher", fontWeight = FontWeight.Bold)
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(value = voucherCode.value, onValueChange = { voucherCode.value = it }, label = { Text("Kode voucher") }, singleLine = true, modifier = Modifier.weight(1f))
                Spacer(modifier = Modifier.width(8.dp))
                Button(onClick = { scope.launch { applyVoucher(context, voucherCode, 0, voucherDiscount, isVoucherValid) } }) { Text("Pakai") }
            }
            if (isVoucherValid.value == true) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Potongan: " + formatRupiah(discount.toDouble()))
                    Spacer(modifier = Modifier.width(4.dp))
                    CheckCircleIconContent.INSTANCE.invoke(currentComposer, 0)
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Total Pembayaran", fontWeight = FontWeight.Bold)
                Text(formatRupiah(total), fontWeight = FontWeight.Bold)
            }
            if (loading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            } else {
                val shippingAddress = mutableStateOf("${street.value}, ${city.value}, ${province.value} ${postalCode.value}")
                Button(
                    onClick = CheckoutAction(addressValid, context, navController, scope, loading, items, controller, name, phone, street, city, postalCode, province, addressId, payment, submitted, createdOrder, message, shippingAddress) as () -> Unit,
                    enabled = items.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth()
                ) { Text("Buat Pesanan") }
            }
        }
    }

    if (submitted.value) {
        AlertDialog(
            onDismissRequest = {},
            icon = { CheckCircleIconContent.INSTANCE.invoke(currentComposer, 0) },
            title = { CheckoutSuccessText.INSTANCE.invoke(currentComposer, 0) },
            text = {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    createdOrder.value?.let { order ->
                        Text("No. Pesanan: ${order.order_number ?: order.order_id}")
                        Text("Total: " + formatRupiah(order.total_amount))
                    }
                    paymentAccounts[payment.value]?.let { (accountName, accountNumber) ->
                        CheckoutPaymentCard(accountName, accountNumber, payment, context)
                    }
                }
            },
            confirmButton = TopBarSlot(navController, submitted, 2) as @Composable () -> Unit
        )
    }
}
