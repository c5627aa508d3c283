/*
 * Shows a small floating button that, when pressed, builds a ScreenActionHandler from the
 * coroutine scope, grid state, product list and visibility flag, then invokes it. The icon comes
 * from ScrollIconComposable, built from the same visibility state.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.example.vapestore.data.Product
import kotlinx.coroutines.CoroutineScope

@Composable
    fun AnimatedVisibilityScope.ScrollToTopFabContent(
        scope: CoroutineScope,
        gridState: LazyGridState,
        items: List<Product>,
        visibility: MutableState<Boolean>
    ) {
        // A new handler is built on each click. RoundedCornerShape(50) means fifty percent
        // corners, which gives a circle or pill shape.
        SmallFloatingActionButton(
            onClick = { ScreenActionHandler(scope, gridState, items, visibility).invoke() },
            shape = RoundedCornerShape(50),
            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
            contentColor = Color.White
        ) {
            // The composable returned by ScrollIconComposable is invoked directly with the current
            // composer and zero.
            ScrollIconComposable(visibility).invoke(currentComposer, 0)
        }
    }
