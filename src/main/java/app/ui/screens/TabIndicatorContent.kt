/*
 * Draws the secondary indicator in the theme's primary color under the tab that matches the
 * pager's current page.
 */
package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Indicator under the tab of the pager's current page. */
@Composable
fun TabIndicatorContent(
    pagerState: PagerState,
    tabPositions: List<TabPosition>
) {
    // This guards the index: with 3 tab positions and current page 3, nothing is drawn rather than
    // reading tabPositions[3] out of range.
    if (pagerState.currentPage < tabPositions.size) {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            color = MaterialTheme.colorScheme.primary
        )
    }
}
