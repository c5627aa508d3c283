/*
 * Draws a notification screen header: a light-blue top app bar with a navigation icon tied to the
 * NavController, followed by a white tab row. The tab row's labels come from tabs and its
 * selection from selectedTabIndex.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TabRow
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

class NotificationListContent(
    private val navController: NavController,
    private val selectedTabIndex: MutableState<Int>,
    private val tabs: List<String>
) {
    @Composable
    operator fun invoke() {
        this.content()
    }

    @Composable
    private fun content() {
        Column(modifier = Modifier, Arrangement.Top, Alignment.Start) {
            TopAppBar(
                title = NotificationListLambdas.emptyLambda as @Composable () -> Unit,
                navigationIcon = { ScreenContentLambda2(navController, 5).invoke(currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFF89CFF0)
                )
            )
            TabRow(
                selectedTabIndex = selectedTabIndex.value,
                containerColor = Color.White,
                tabs = { TabRowContent(tabs, selectedTabIndex, 1).invoke(currentComposer, 0) }
            )
        }
    }
}
