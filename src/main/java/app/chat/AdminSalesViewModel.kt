package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Revenue and order count over the period shown.
 */
data class SalesTotals(
    val revenue: Double,
    val orders: Int
)

/**
 * Sales analytics for the admin screen, worked out from the completed orders the server lists:
 * the last 7 days of revenue (oldest first), the totals over those days and the best-selling
 * products.
 */
class AdminSalesViewModel : ViewModel() {
    /**
     * The period label is fixed, and nothing in this class changes it.
     */
    private val _periodState = MutableStateFlow("7 Hari Terakhir")
    val periodState: StateFlow<String> = _periodState.asStateFlow()

    private val _totalsState = MutableStateFlow<SalesTotals?>(null)
    val totalsState: StateFlow<SalesTotals?> = _totalsState.asStateFlow()

    private val _chartState = MutableStateFlow<List<Float>>(emptyList())
    val chartState: StateFlow<List<Float>> = _chartState.asStateFlow()

    private val _filterState = MutableStateFlow<List<TopProduct>>(emptyList())
    val filterState: StateFlow<List<TopProduct>> = _filterState.asStateFlow()

    init {
        viewModelScope.launch {
            // Any failure leaves every state at its last value, with totals still null on the
            // first load.
            try {
                // A null data list returns early, so the states keep their initial values.
                val orders = RetrofitClient.instance.getOrdersAdmin("completed").data ?: return@launch
                // Locale.US keeps the digits ASCII, so the day strings compare with the server's
                // date prefixes.
                val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val cal = Calendar.getInstance()
                // Going back six days and then stepping forward seven times gives the six previous
                // days and then today, oldest first.
                cal.add(Calendar.DAY_OF_YEAR, -6)
                val days = List(7) { dayFormat.format(cal.time).also { cal.add(Calendar.DAY_OF_YEAR, 1) } }
                // created_at starts with the yyyy-MM-dd day of the order.
                val inPeriod = orders.filter { it.createdAt.take(10) in days }
                _chartState.value = days.map { day ->
                    inPeriod.filter { it.createdAt.startsWith(day) }.sumOf { it.totalAmount }.toFloat()
                }
                _totalsState.value = SalesTotals(inPeriod.sumOf { it.totalAmount }, inPeriod.size)
                // Lines are merged by product name. For each name, sales is the summed quantity
                // and revenue is price times quantity. Only the top five by sales are kept.
                _filterState.value = inPeriod.flatMap { it.items.orEmpty() }
                    .groupBy { it.productName }
                    .map { (name, lines) -> TopProduct(name, lines.sumOf { it.quantity }, lines.sumOf { it.price * it.quantity }) }
                    .sortedByDescending { it.sales }
                    .take(5)
            } catch (_: Exception) {
            }
        }
    }
}
