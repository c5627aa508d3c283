/*
 * Shows the home screen in one of three states, chosen on each recomposition from the caller-owned
 * `MutableState` holders: a centred spinner while loading, an error text with a Back button, or a
 * two-column lazy grid. Loading wins over error, so an error set while `isLoading` is true stays
 * hidden. The grid's content is built once by `PromoGridBuilder` from the lists, the nav
 * controller and the remaining state holders. Padding and spacing shrink on narrow screens.
 */
package app.ui.screens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.example.vapestore.data.Product
import com.example.vapestore.data.Promo

@Composable
internal fun BoxScope.HomeScreenContent(
    banners: List<Product>,
    navController: NavHostController,
    brands: List<Product>,
    flavors: List<Product>,
    categories: List<QuickCategory>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    promos: MutableState<List<Promo>>,
    products: MutableState<List<Product>>,
    searchQuery: MutableState<String>,
    selectedCategory: MutableState<Promo?>,
    cartCount: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF9F9F9))
    ) {
        // The log call is wrapped so that any exception while building or writing the message is
        // swallowed and cannot stop rendering.
        try {
            Log.d(
                "HomeScreen",
                "Render start: isLoading=${isLoading.value} error=${errorMessage.value} promos=${promos.value.size} products=${products.value.size}"
            )
        } catch (e: Exception) {
        }
        if (isLoading.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
            }
        } else if (errorMessage.value != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // `MutableState.value` is not smart-cast after the null check, so the elvis
                    // operator keeps the type `String`. "Error" shows only if the value reads null
                    // here.
                    Text(errorMessage.value ?: "Error", color = Color.Red)
                    Spacer(Modifier.height(16.dp))
                    // Back only clears `searchQuery` and leaves `errorMessage` as it is. Whether
                    // the screen leaves the error state depends on how the caller reacts to the
                    // query change.
                    Button(onClick = { searchQuery.value = "" }) { Text("Back") }
                }
            }
        } else {
            val config = LocalConfiguration.current
            // Widths under 360dp count as compact. For example, 320dp gives 12dp side padding and
            // gaps, while 411dp gives 16dp.
            val isCompact = config.screenWidthDp < 360
            // The navigation-bar inset is added to the bottom padding so the last row can scroll
            // clear of the bar. For example, a 48dp inset gives 16 + 48 = 64dp.
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            val contentPadding = PaddingValues(
                start = if (isCompact) 12.dp else 16.dp,
                end = if (isCompact) 12.dp else 16.dp,
                top = 0.dp,
                bottom = 16.dp + bottomInset
            )
            val gridSpacing = if (isCompact) 12.dp else 16.dp
            // The builder is rebuilt only when one of these keys changes. The `MutableState`
            // holders are not keys, so passing in a different holder instance alone would keep the
            // old builder.
            val banner = remember(isCompact, banners, navController, brands, flavors, categories) {
                PromoGridBuilder(
                    items = banners,
                    gridState = navController,
                    featuredItems = brands,
                    groupedItems = flavors,
                    promos = categories,
                    selectedCategory = promos,
                    selectedBrand = selectedCategory,
                    sortState = cartCount,
                    enabled = isCompact,
                )
            }
            // The grid always has two columns, whatever the width. The remembered builder is
            // passed straight in as the grid's content lambda.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = contentPadding,
                verticalArrangement = Arrangement.spacedBy(gridSpacing),
                horizontalArrangement = Arrangement.spacedBy(gridSpacing),
                content = banner
            )
        }
    }
}
