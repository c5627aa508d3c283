/*
 * Draws one promo card per pager page from a fixed promo list.
 */
package app.ui.screens

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.example.vapestore.data.Promo

class PromoPagerPage(
    private val promos: List<Promo>,
    private val onPromoClick: (Promo) -> Unit,
) {
    @Composable
    operator fun invoke(scope: PagerScope, state: Int) {
        // An empty list or a page past its end gives a null promo, for example page 3 with 2
        // promos.
        val promo = if (promos.isNotEmpty() && state < promos.size) promos[state] else null
        PromoCardItem(
            promo = promo,
            onClick = { onPromoClick(promo!!) },
        )
    }
}
