/*
 * Composes one grid cell with a promo banner for the current promo list. The banner also gets a
 * callback object bound to the selected-tab and search states that the owner passes in.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.PasswordFieldCallbacks
import com.example.vapestore.data.Promo

class HomeGridItem(
    private val items: MutableState<List<Promo>>,
    private val selectedTab: MutableState<Promo?>,
    private val searchText: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(lazyGridItemScope: LazyGridItemScope) {
        this.content(lazyGridItemScope)
    }

    @Composable
    private fun content(lazyGridItemScope: LazyGridItemScope) {
        Column(modifier = Modifier.padding(vertical = 8.dp), Arrangement.Top, Alignment.Start) {
            // Reading items.value here makes the cell recompose whenever the list in that state is
            // replaced.
            PromoBanner(
                promos = items.value,
                onCategorySelected = remember {
                    PasswordFieldCallbacks(
                        selectedTab as MutableState<Any?>,
                        searchText as MutableState<Any?>,
                        4
                    )
                }
            )
        }
    }
}
