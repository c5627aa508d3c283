/*
 * Lays out a community screen body as a tab row above the section for the chosen tab. It is a
 * function object that forwards padding values, composer and flags to one stored composable
 * lambda. The selected index lives in the shared selectedTab state. Tapping a tab writes its index
 * there, and the recomposition that follows moves the indicator and swaps the section below.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

internal class CommunityScreenContent(
    private val navController: NavController,
    private val selectedTab: MutableState<Int>,
    private val tabs: List<String>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        num: Int
    ) {
        // Runs the composable content with the composer handed in by the caller
        (content as ComposableLambda).invoke(paddingValues, composer, num)
    }

    /**
     * The incoming padding is applied before the size and the light gray background, so the
     * background fills only the area inside that padding.
     */
    private val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val innerPadding = paddingValues
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read once for the TabRow indicator, while each Tab compares selectedTab.value itself
            // to mark its own selection.
            val intState = selectedTab.value
            val content: @Composable () -> Unit = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.value == index,
                        onClick = { selectedTab.value = index },
                        text = { Text(title) }
                    )
                }
            }
            TabRow(
                selectedTabIndex = intState,
                containerColor = Color.White,
                contentColor = MaterialTheme.colorScheme.primary,
                tabs = content
            )
            // Only indices 0 and 1 have a section. Any other value, such as a third entry in tabs,
            // shows the tab row with nothing below it.
            when (selectedTab.value) {
                0 -> FeedSection()
                1 -> TipsSection(navController)
            }
        }
    }
}
