/*
 * Builds the top bar action buttons inside a RowScope for one of two screens, chosen by variant.
 * The target's type depends on the variant. The three shared state holders are passed on to the
 * click action objects. Each action is remembered, keyed on the coroutine scope or the
 * NavHostController, so it is only rebuilt when that key changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.NavigationClickAction
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

class TopBarActionsLambda(
    val scope: CoroutineScope,
    val target: Any?,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val variant: Int
) {
    // Variant 0 holds the orders screen actions, any other the refund requests screen actions
    @Composable
    operator fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                // Variant 0 needs target to be a NavHostController; anything else throws ClassCastException
                // here.
                val viewModel = target as NavHostController
                with(scope) {
                    IconButton(onClick = remember(this@TopBarActionsLambda.scope) { DeferredResultAction(this@TopBarActionsLambda.scope, firstState, secondState, thirdState) }) { Icon(Icons.Default.Receipt, null) }
                    IconButton(onClick = remember(viewModel) { NavigationClickAction(viewModel, 10) }) { Icon(Icons.Default.List, null) }
                }
            }
            else -> {
                // Any variant other than 0 needs target to be a MutableIntState; any other type
                // throws ClassCastException here.
                val currentTab = target as MutableIntState
                with(scope) {
                    IconButton(onClick = remember(this@TopBarActionsLambda.scope) { AddTransactionAction(this@TopBarActionsLambda.scope, currentTab, firstState, secondState, thirdState, 1) }) { Icon(Icons.Default.Add, null) }
                }
            }
        }
    }
}
