package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.chat.CartController
import app.ui.TopBarSlot
import com.example.vapestore.data.Product
import com.example.vapestore.data.Promo

/**
 * Home: the header with the search dropdown and the notification, wishlist and cart icons
 * (HomeScreenLambda), the chat-admin button, and under pull-to-refresh the home grid
 * (HomeScreenContent2, HomeScreenContent, PromoGridBuilder): the promo banner (a tapped promo
 * opens in a sheet), the quick categories (the shop's categories; one opens its product list),
 * the featured products row, every product as a card grid. LoadingFlagAction loads the grid's
 * data, FetchFeaturedProductsTask the featured row.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavController) {
    // The cast throws if a plain NavController is passed, so callers must pass a
    // NavHostController.
    val navHost = navController as NavHostController
    val searchQuery = remember { mutableStateOf("") }
    val products = remember { mutableStateOf<List<Product>>(emptyList()) }
    val featured = remember { mutableStateOf<List<Product>>(emptyList()) }
    val promos = remember { mutableStateOf<List<Promo>>(emptyList()) }
    val quickCategories = remember { mutableStateOf<List<QuickCategory>>(emptyList()) }
    // Starts true so the first frame shows loading before the effect below runs.
    val isLoading = remember { mutableStateOf(true) }
    // Stays false on the first load; only pull-to-refresh raises it.
    val isRefreshing = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val selectedPromo = remember { mutableStateOf<Promo?>(null) }
    val showPromoSheet = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()
    val sheetState = rememberModalBottomSheetState()
    // The CartController comes from the nearest ViewModelStoreOwner, so screens under that owner
    // share one cart.
    val cartController: CartController = viewModel()
    val cartItems = cartController.cartItems.collectAsState()
    // The badge counts units, not lines: 2 of one product and 3 of another give 5. Readers
    // recompose only when that sum changes.
    val cartCount = remember { derivedStateOf { cartItems.value.sumOf { it.quantity } } }

    // Keyed on Unit, so this runs once each time HomeScreen enters composition, not on
    // recomposition. The grid load starts before the featured row.
    LaunchedEffect(Unit) {
        // Mode 0 is the first load and takes the states in loadHomeData's order. Mode 1, in
        // ApplyFilterAction, takes isRefreshing first.
        LoadingFlagAction(0, isLoading, errorMessage, products, quickCategories, promos, isRefreshing)()
        FetchFeaturedProductsTask(featured, isLoading).run()
    }

    // Both the top bar and the content read products.value, so both recompose when the product
    // list changes.
    Scaffold(
        topBar = { HomeScreenLambda(searchQuery, products.value, navHost, cartCount)() },
        floatingActionButton = { HomeFabContent(false, navController) }
    ) { padding ->
        HomeScreenContent2(
            scope, pullToRefreshState, sheetState, isRefreshing, isLoading, errorMessage, products,
            quickCategories, promos, products.value, navHost, featured.value, products.value,
            quickCategories.value, searchQuery, selectedPromo, showPromoSheet
        )(padding)
    }
}

/** The promo carousel at the top of home; tapping a promo hands it to onCategorySelected. */
@Composable
fun PromoBanner(promos: List<Promo>, onCategorySelected: (Promo) -> Unit) {
    // An empty list draws nothing and takes no space on the home.
    if (promos.isEmpty()) return
    // The page count is read through the lambda, so it follows promos.size when the list changes.
    val pagerState = rememberPagerState { promos.size }
    // The page content is rebuilt only when the promos or the callback change.
    val page = remember(promos, onCategorySelected) { PromoPagerPage(promos, onCategorySelected) }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().height(160.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSpacing = 12.dp
    ) { index -> page(this, index) }
}

/** One promo card of the carousel (PromoCardContent3); a null promo shows the card's empty placeholder. */
@Composable
fun PromoCardItem(promo: Promo?, onClick: () -> Unit) {
    // A one-shot flag: the card raises it and the effect below lowers it and calls onClick, once
    // per tap.
    val selected = remember { mutableStateOf(false) }
    // Keyed on the flag, so lowering it reruns the effect, which then does nothing.
    LaunchedEffect(selected.value) {
        if (selected.value) {
            selected.value = false
            onClick()
        }
    }
    Card(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(16.dp)
    ) {
        // The promo's label as the badge (PROMO when it has none) over the default blue gradient.
        PromoCardContent3(
            promo, promo?.label ?: "PROMO", null, Color.White, Color(0xFF1565C0), Color(0xFF0D47A1),
            Color(0xFF37474F), selected
        )
    }
}

/** A promo from the promo list, looked up by its id. */
@Composable
fun PromoDetailScreen(navController: NavController, promoId: String) {
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val promo = remember { mutableStateOf<Promo?>(null) }
    // Keyed on promoId, so a different id loads again, while recomposition alone does not.
    LaunchedEffect(promoId) {
        PromoLookupLambda(isLoading, error, promoId, promo)()
    }
    Scaffold(topBar = TopBarSlot(navController, promo, 3) as @Composable () -> Unit) { padding ->
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            // Loading takes priority. After loading, a missing promo shows the error text, or the
            // fixed fallback when there is none.
            when {
                isLoading.value -> CircularProgressIndicator()
                promo.value != null -> Column(Modifier.fillMaxSize()) { PromoSheetContent(promo) }
                else -> Text(error.value ?: "Promo tidak ditemukan", color = Color.Gray)
            }
        }
    }
}

/** A quick category: its icon over its name. */
@Composable
fun QuickCategoryItem(category: QuickCategory, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The category name is also the image's content description.
        Image(painterResource(category.iconRes), category.name, Modifier.size(48.dp))
        Text(category.name, fontSize = 12.sp)
    }
}

/** Title of a home section. */
@Composable
fun SectionHeader(title: String) {
    Text(
        title,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF1F2933),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    )
}
