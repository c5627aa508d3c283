/*
 * Shows a searchable, filterable product grid: products are fetched from the network for the
 * active category, then narrowed in memory by the search text and a category-specific sub-filter,
 * and finally ordered by a price sort that puts promo items first. The filter sheet edits
 * temporary copies of category, sub-filter and sort, and only its apply action copies them into
 * the active values. A change to the active category or sub-filter triggers a new fetch, while the
 * search text and the sort only recompute the in-memory list. The grid's scroll position decides
 * whether a scroll-to-top control is shown. FilterSection draws one titled group of option chips
 * in a wrapping row.
 */
@file:JvmName("ProductListScreens")

package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.example.vapestore.data.Product
import com.example.vapestore.network.RetrofitClient
import app.invoice.style.AppPreferences
import androidx.compose.ui.platform.LocalContext

/**
 * Owns all filter, search and scroll state for the list and passes the computed product list and
 * scroll flags down to ProductListContent; title becomes the initial category and
 * initialSubCategory the initial sub-filter.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductListScreen(
    navController: NavController,
    title: String?,
    initialSubCategory: String? = null
) {
    val context = LocalContext.current
    // A search submitted from another list arrives as the route's search argument.
    var searchInputText by rememberSaveable { mutableStateOf(navController.currentBackStackEntry?.arguments?.getString("search") ?: "") }
    // Starts blank and is read only by the Brand branch of the fetch and as the searchKeyword
    // passed to the content.
    var activeKeyword by rememberSaveable { mutableStateOf("") }
    // May be null; a null category is sent to the fetch as no category.
    var activeCategory  by rememberSaveable { mutableStateOf(title) }

    // Null means no sub-filter, so the sub-filter step below keeps every product.
    var activeSubFilter by rememberSaveable { mutableStateOf(initialSubCategory) }
    var activePriceSort by rememberSaveable { mutableStateOf(PriceFilter.DEFAULT) }
    var showFilterSheet by rememberSaveable { mutableStateOf(false) }
    // skipPartiallyExpanded opens the filter sheet straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Pending selection edited in the filter sheet until it is applied
    var tempCategory by rememberSaveable { mutableStateOf(activeCategory) }
    var tempSubFilter by rememberSaveable { mutableStateOf(activeSubFilter) }
    var tempPriceSort by rememberSaveable { mutableStateOf(activePriceSort) }

    // Held with remember rather than rememberSaveable, so the list is not saved and depends on the
    // fetch effect to fill it again.
    var allItemsList by remember { mutableStateOf<List<Product>>(emptyList()) }
    // Choosing "Semua" clears the sub-filter, and because activeSubFilter is a key of the fetch
    // effect, clearing a non-null value also relaunches the fetch.
    LaunchedEffect(activeCategory) {
        if (activeCategory == "Semua") {
            activeSubFilter = null
        }
    }

    // Reseeds the pending values each time the sheet opens, so edits left when the sheet was
    // closed without applying are discarded on the next open.
    LaunchedEffect(showFilterSheet) {
        if (showFilterSheet) {
            tempCategory = activeCategory
            tempSubFilter = activeSubFilter
            tempPriceSort = activePriceSort
        }
    }

    // Keyed only on category and sub-filter, so search text and price sort never refetch; a new
    // key cancels the running load and starts again.
    LaunchedEffect(activeCategory, activeSubFilter) {
        try {
            // Brand with a keyword fetches up to 1000 products with no category and keeps those
            // whose brand contains the keyword, ignoring case; a null brand never matches.
            if (activeCategory == "Brand" && activeKeyword.isNotBlank()) {
                allItemsList = RetrofitClient.instance.getProducts(limit = 1000).data.filter { it.brand?.contains(activeKeyword, true) == true }
            } else {
                // The ALL_PRODUCTS category is turned into a null category, so the request is sent
                // without one.
                allItemsList = RetrofitClient.instance.getProducts(limit = 1000, category = activeCategory?.takeIf { it != ALL_PRODUCTS }).data
            }
        } catch (e: Exception) {
            // Any failure is logged and leaves the grid empty rather than showing stale items.
            android.util.Log.d("InputQty", "Error loading items: ${e.message}")
            allItemsList = emptyList()
        }
    }

    // Recomputed only when one of its five keys changes, in three steps: search text, then
    // sub-filter, then sort with promo grouping.
    val finalProductsList = remember(allItemsList, searchInputText, activeCategory, activeSubFilter, activePriceSort) {
        var resultTemporaryList = allItemsList
        // A blank search skips the name filter; otherwise matching is a case-insensitive substring
        // test on the name.
        if (!searchInputText.isBlank()) {
            resultTemporaryList = resultTemporaryList.filter {
                it.name.contains(searchInputText, true)
            }
        }
        if (activeSubFilter != null) {
            // Each category maps the sub-filter to keywords and keeps a product if any keyword
            // appears in its text; an unknown sub-filter gives no keywords, which removes every
            // product except under Accessories, and a category outside the four listed keeps all
            // products.
            resultTemporaryList = resultTemporaryList.filter { p ->
                val sub = activeSubFilter!!.trim().lowercase()
                val cat = activeCategory

                when (cat) {
                    "Liquid" -> {
                        // Falls back to the name when liquidType is null, and the category text is
                        // searched as well.
                        val lt = (p.liquidType ?: p.name)
                        val ct = (p.category ?: "")

                        // Example: sub "saltnic" and liquidType "Salt Nic 30mg" contains "salt",
                        // so the product is kept.
                        val targetKeywords = when (sub) {
                            "saltnic" -> listOf("saltnic", "salt", "salt-nic", "salt nic")
                            "freebase" -> listOf("freebase")
                            "pods friendly" -> listOf("pods friendly", "pods-friendly", "pod friendly")
                            else -> emptyList()
                        }

                        targetKeywords.any { kw ->
                            lt.contains(kw, true) || ct.contains(kw, true)
                        }
                    }

                    "Atomizer" -> {
                        // These are substring tests on the name or the tags text, so "rta" also
                        // matches any longer word that contains it.
                        val targetKeywords = when (sub) {
                            "rda" -> listOf("rda")
                            "rta" -> listOf("rta")
                            "rba" -> listOf("rba")
                            else -> emptyList()
                        }
                        val allTags = (p.tags ?: "")

                        targetKeywords.any { kw ->
                            p.name.contains(kw, true) || allTags.contains(kw, true)
                        }
                    }

                    "Device" -> {
                        val targetKeywords = when (sub) {
                            "mod" -> listOf("mod")
                            "aio" -> listOf("aio")
                            "pod" -> listOf("pod", "pods")
                            else -> emptyList()
                        }
                        val allTags = (p.tags ?: "")

                        targetKeywords.any { kw ->
                            p.name.contains(kw, true) || allTags.contains(kw, true)
                        }
                    }

                    "Accessories" -> {
                        val targetKeywords = when (sub) {
                            "coil" -> listOf("coil", "coils")
                            "cartridge" -> listOf("cartridge", "catridge")
                            else -> emptyList()
                        }
                        val allTags = (p.tags ?: "")

                        // An empty keyword list keeps every accessory, so an unrecognised
                        // sub-filter does not empty this category.
                        targetKeywords.isEmpty() || targetKeywords.any { kw ->
                            p.name.contains(kw, true) || allTags.contains(kw, true)
                        }
                    }

                    else -> true
                }
            }
        }
        // Promo items are always listed before regular ones
        if (activeCategory == "Semua") {
            // partition keeps the current order inside each half.
            val (promoList, regularList) = resultTemporaryList.partition { it.promoPrice != null }
            resultTemporaryList = when (activePriceSort) {
                PriceFilter.REGULAR_LOW_TO_HIGH -> {
                    // Example: promo prices 50 and 20 with regular 30 and 10 give 20, 50, then 10,
                    // 30.
                    promoList.sortedBy { it.price } + regularList.sortedBy { it.price }
                }
                PriceFilter.REGULAR_HIGH_TO_LOW -> {
                    // Sorting by the negated price gives descending order.
                    promoList.sortedBy { -it.price } + regularList.sortedBy { -it.price }
                }
                PriceFilter.PROMO_ONLY -> {
                    // Only promo items remain, ordered by promo price; the 0.0 fallback never
                    // applies after the filter.
                    resultTemporaryList.filter { it.promoPrice != null }
                        .sortedBy { it.promoPrice ?: 0.0 }
                }
                PriceFilter.DEFAULT -> {
                    // Promo items are ordered by price, and regular items by lowercased category,
                    // with a null category sorting first as an empty string.
                    promoList.sortedBy { it.price } +
                            regularList.sortedBy { (it.category ?: "").lowercase() }
                }
            }
        } else {
            // Outside "Semua" the whole list is sorted first and then split, so both promo and
            // regular halves keep the chosen order; PROMO_ONLY here keeps the fetched order.
            val sortedList = when (activePriceSort) {
                PriceFilter.REGULAR_LOW_TO_HIGH -> resultTemporaryList.sortedBy { it.price }
                PriceFilter.REGULAR_HIGH_TO_LOW -> resultTemporaryList.sortedBy { -it.price }
                PriceFilter.PROMO_ONLY -> resultTemporaryList.filter { it.promoPrice != null }
                PriceFilter.DEFAULT -> resultTemporaryList.sortedBy { (it.category ?: "").lowercase() }
            }
            // Puts promo items ahead of regular ones without changing their relative order.
            val (promoBrand, regularBrand) = sortedList.partition { it.promoPrice != null }
            resultTemporaryList = promoBrand + regularBrand
        }

        resultTemporaryList
    }
    val listState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()

    // Drives the scroll-to-top control; isCurrentlyScrolling mirrors whether a scroll is in
    // progress.
    var showScrollToTop by remember { mutableStateOf(false) }
    var isCurrentlyScrolling by remember { mutableStateOf(false) }
    // Hold the previous first visible index and offset so the effect below can tell the scroll
    // direction.
    val lastScrollPosition = remember { mutableStateOf(0) }
    val lastScrollOffset = remember { mutableStateOf(0) }

    // Reruns on each change of first visible index or offset; any position past the very top first
    // sets the flag on.
    LaunchedEffect(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset) {
        val currentIndex = listState.firstVisibleItemIndex
        val currentOffset = listState.firstVisibleItemScrollOffset
        showScrollToTop = (currentIndex > 0) || (currentIndex == 0 && currentOffset > 0)

        // The direction check runs only when no scroll is in progress. Example: previous (5, 120),
        // now (5, 40) counts as moving up and shows the control, while (0, 0) hides it.
        if (!isCurrentlyScrolling) {
            val isScrollingUp = currentIndex < lastScrollPosition.value ||
                    (currentIndex == lastScrollPosition.value && currentOffset < lastScrollOffset.value)

            if (isScrollingUp) {
                showScrollToTop = true
            } else if (currentIndex == 0 && currentOffset == 0) {
                showScrollToTop = false
            }
        }
        // Stored after the comparison so the next run compares against this position.
        lastScrollPosition.value = currentIndex
        lastScrollOffset.value = currentOffset
    }
    // Copies isScrollInProgress into state that is both passed to the content and read by the
    // direction check.
    LaunchedEffect(listState.isScrollInProgress) {
        isCurrentlyScrolling = listState.isScrollInProgress
    }

    // The top bar holds the search field and the floating button opens the filter sheet.
    Scaffold(
        topBar = {
            HeroSearch(
                searchQuery = searchInputText,
                onQueryChange = { searchInputText = it },
                onSearchSubmit = {
                    searchInputText = it
                    if (searchInputText.isNotBlank()) {
                        // The search is recorded in the search history before navigating away.
                        AppPreferences.addSearchHistory(context, searchInputText.trim())
                        // Example: "  vanilla " is saved and sent as "vanilla" with filter "V"; a
                        // blank submit only updates the text and does not navigate.
                        val trimmedKeyword = searchInputText.trim()
                        val firstChar = trimmedKeyword.take(1).uppercase()

                        // Fills the PRODUCT_LIST route template with ALL_PRODUCTS and the encoded
                        // keyword and first letter, so characters such as spaces survive in the
                        // route.
                        navController.navigate(
                            MainRoutes.PRODUCT_LIST
                                .replace("{category}", ALL_PRODUCTS)
                                .replace("{search}", android.net.Uri.encode(trimmedKeyword))
                                .replace("{filter}", android.net.Uri.encode(firstChar))
                        )
                    }
                }
            )
        },
        floatingActionButton = {
            FilterFabButton(onClick = { showFilterSheet = true })
        }
    ) { innerPadding ->
        ProductListContent(
            modifier = Modifier.padding(innerPadding),
            products = finalProductsList,
            currentCategory = activeCategory,
            currentSubFilter = activeSubFilter,
            searchKeyword = activeKeyword,
            listState = listState,
            navController = navController,
            isScrolling = isCurrentlyScrolling,
            coroutineScope = coroutineScope,
            showScrollToTop = showScrollToTop,
        )
    }
    // Dismissing or closing the sheet only hides it and leaves the active filters unchanged.
    if (showFilterSheet) {
        ModalBottomSheet(
            onDismissRequest = { showFilterSheet = false },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            // The sheet edits only the pending values; apply copies all three at once, which
            // refetches if the category or sub-filter changed and always recomputes the list.
            FilterSheetContent(
                activeCategory = tempCategory,
                onCategoryChange = { tempCategory = it },
                activeSubFilter = tempSubFilter,
                onSubFilterChange = { tempSubFilter = it },
                activePriceSort = tempPriceSort,
                onPriceSortChange = { tempPriceSort = it },
                onApply = {
                    activeCategory = tempCategory
                    activeSubFilter = tempSubFilter
                    activePriceSort = tempPriceSort
                    showFilterSheet = false
                },
                onClose = { showFilterSheet = false },
            )
        }
    }
}

/**
 * Draws a grey rounded box with an uppercased title above wrapping chips; a null options list
 * shows no chips, and a null selection is passed on as an empty string.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FilterSection(
    title: String,
    options: List<String>?,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit
) {
    // The bottom padding comes before the background, so the 16dp gap lies outside the grey box,
    // and the 12dp padding after it lies inside.
    Column(modifier = Modifier.padding(bottom = 16.dp)
        .background(color =  Color(0xFFEEEEEE), shape = RoundedCornerShape(8.dp))
        .padding(12.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = title.uppercase(),
            modifier = Modifier.padding(bottom = 8.dp),
            color = Color.Gray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // FilterChipsContent returns a value that is invoked with this FlowRow scope, so the
            // chips it emits are laid out in the row, and each selection is forwarded to
            // onOptionSelected.
            FilterChipsContent(options.orEmpty(), selectedOption.orEmpty()) { onOptionSelected(it) }(this)
        }
    }
}
