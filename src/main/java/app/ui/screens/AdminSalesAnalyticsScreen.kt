/*
 * Builds the admin sales analytics screen in Compose. AdminSalesAnalyticsScreen first checks the
 * stored current user's role. It then collects period, totals, chart and top-product state from
 * AdminSalesViewModel and passes them, with seven day labels, to SalesAnalyticsContent inside a
 * Scaffold. SimpleLineChart draws a float series on a Canvas through a remembered LineChartDrawer,
 * while SummaryCard and TopProductItem each render one white card.
 */
package app.ui.screens

import app.invoice.style.ReceiptPrinter
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.chat.AdminSalesViewModel
import app.chat.TopProduct
import app.invoice.style.AppPreferences
import app.ui.components.VapeStoreTopBar
import com.example.vapestore.data.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun AdminSalesAnalyticsScreen(
    navController: NavController,
    salesViewModel: AdminSalesViewModel?
) {
    // The route passes no view model (null); the screen's own one is used then.
    val viewModel: AdminSalesViewModel = salesViewModel ?: viewModel()

    val currentUser: User? = AppPreferences.currentUser
    // A missing user or a null role counts as 0, so only a role of 1 or more gets past this check
    // (role 0 is refused, role 1 is admitted); the early return happens before any view model
    // state is collected.
    if ((currentUser?.role ?: 0) < 1) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Super Admin.")
        }
        return
    }

    // Period, totals and chart stay as State objects and are read wherever SalesAnalyticsContent
    // reads them, while topProducts is unwrapped here by delegation, so a change to it recomposes
    // this function itself.
    val period = viewModel.periodState.collectAsState()
    val totals = viewModel.totalsState.collectAsState()
    val chartData = viewModel.chartState.collectAsState()
    val topProducts by viewModel.filterState.collectAsState()
    // Short day names for the last 7 days, oldest first
    val labels = remember {
        // Built once and kept while the screen stays in composition: the calendar steps back six
        // days and then formats and advances seven times, so on a Wednesday the list runs from
        // Thursday to Wednesday, with today last.
        val cal = Calendar.getInstance()
        // Day names use the Indonesian locale, matching the screen's Indonesian text.
        val sdf = SimpleDateFormat("EEE", Locale("id", "ID"))
        val list = mutableListOf<String>()
        cal.add(Calendar.DAY_OF_YEAR, -6)
        repeat(7) {
            list.add(sdf.format(cal.time))
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        list
    }

    Scaffold(
        topBar = {
            VapeStoreTopBar(
                navController = navController,
                showBack = true,
                title = "Sales Analytics"
            )
        },
        containerColor = Color(0xFFF5F5F5)
    ) { padding ->
        SalesAnalyticsContent(padding, period, totals, chartData, topProducts, labels)

    }
}


@Composable
fun SimpleLineChart(
    data: List<Float>,
    labels: List<String>,
    modifier: Modifier,
) {
    val primary = MaterialTheme.colorScheme.primary
    // Fill gradient di bawah garis
    val fillGradient = Brush.verticalGradient(
        colors = listOf(
            primary.copy(alpha = 0.40f),
            primary.copy(alpha = 0.00f)
        )
    )

    // The caller's modifier is extended here, so the canvas is inset by 32 dp on the left and 24
    // dp at the bottom inside whatever size the caller gives it.
    val chartModifier = modifier.padding(start = 32.dp, bottom = 24.dp)

    // The drawer is recreated only when one of these four keys changes, and it is handed to Canvas
    // directly as its draw lambda.
    val chartDrawer = remember(data, fillGradient, primary, labels) {
        androidx.compose.ui.text.LineChartDrawer(data, fillGradient, primary, labels)
    }

    Canvas(modifier = chartModifier, onDraw = chartDrawer)
}

@Composable
@JvmName("SummaryCard")
fun SummaryCard(
    title: String?,
    value: String,
    icon: ImageVector,
    accentColor: Color,
    modifier: Modifier,
) {
    // A null title shows as an empty line under the bold value, and the icon takes the accent
    // colour.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(2.dp),
        content = {
            Column(
                Modifier.padding(16.dp),
                content = {
                    Icon(
                        icon,
                        contentDescription = null,
                        tint = accentColor,
                        modifier = Modifier.size(28.dp),
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        value,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        color = Color(0xFF1D2939)
                    )
                    Text(title.orEmpty(), fontSize = 13.sp, color = Color.Gray)
                }
            )
        }
    )
}

@Composable
fun TopProductItem(product: TopProduct) {
    // The 8 dp bottom padding spaces consecutive items when they are stacked.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(1.dp),
        content = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        product.name,
                        Modifier.weight(1f),
                        fontWeight = FontWeight.Medium,
                        fontSize = 14.sp
                    )
                    Text(
                        "${product.sales} pcs",
                        fontSize = 13.sp,
                        color = Color.Gray,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                    Text(
                        ReceiptPrinter.formatRupiah(product.revenue), fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = Color(0xFF2B87F0)
                    )
                }
            )
        }
    )
}
