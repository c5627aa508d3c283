package app.ui.screens

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.chat.CartController
import app.ui.NavItemSelectAction
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom action row of the product detail screen: a bordered icon button, a small outlined button
 * and a main button that takes the leftover width.
 */
class ProductDetailActions(
    private val context: Context,
    private val imageAlpha: Animatable<Float, AnimationVector1D>,
    private val selectedPrice: MutableState<Double?>, private val product: MutableState<ProductDetail?>,
    private val buttonPosition: MutableState<Offset>,
    private val quantity: MutableState<Int>, private val autoScrolled: MutableState<Boolean>,
    private val imageSize: MutableState<IntSize>,
    private val selectedOptions: SnapshotStateMap<String, String>,
    private val viewModel: CoroutineScope, private val cartRepository: CartController,
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on the current product value, so the action is rebuilt when the product loads
            // or changes rather than holding the value from the first composition.
            IconButton(
                onClick = remember(product.value, navController) {
                    NavItemSelectAction(
                        16,
                        product.value,
                        navController
                    ).let { action -> { action(); Unit } }
                },
                modifier = Modifier
                    .border(1.dp, Color.LightGray, RoundedCornerShape(12.dp))
                    .size(48.dp),
                content = ProductDetailSingletons.iconButtonContent
            )
            // Keys leave out the state holders because the action reads them when clicked; only
            // the plain objects passed in force a rebuild when they change.
            OutlinedButton(
                onClick = remember(context, viewModel, imageAlpha, cartRepository) {
                    ActionHandler2(
                        selectedOptions,
                        context,
                        viewModel,
                        product,
                        imageAlpha,
                        cartRepository,
                        quantity,
                        autoScrolled,
                        imageSize
                    )
                },
                modifier = Modifier
                    .onGloballyPositioned(remember { StateSetterLambda(22, buttonPosition) })
                    .width(56.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                contentPadding = PaddingValues(0.dp),
                content = ProductDetailSingletons.outlinedButtonContent
            )
            // The action gets the selected price and product holders, so it reads their values at
            // click time; keying on the price holder does not rebuild it when the price changes.
            Button(
                onClick = remember(context, selectedPrice, navController) {
                    UiActionHandler(
                                selectedOptions,
                                context,
                                navController,
                                product,
                                selectedPrice,
                                7
                            ).let { action -> { action(); Unit } }
                },
                modifier = Modifier.weight(1f).height(48.dp), shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                content = ProductDetailSingletons.buttonContent
            )
        }
    }
}

/**
 * The bar's and the top bar's button contents, the top bar's title and back icon, as the product
 * detail screen's composable singletons hold them
 * (MainComposables, out of the build, holds the same bodies for Java callers).
 */
object ProductDetailSingletons {
    val iconButtonContent: @Composable () -> Unit = { ChatIconLambda.INSTANCE.invoke(currentComposer, 0) }
    val outlinedButtonContent = OutlinedButtonIconContent.content
    val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { BuyNowButtonContent(this) }
    val cardLambda: @Composable () -> Unit = { ProductShareIconLambda.INSTANCE.invoke(currentComposer, 0) }
    val badgeLambda: @Composable () -> Unit = { ProductEditIconLambda.INSTANCE.invoke(currentComposer, 0) }
    /** The top bar's title, the round logo (DetailScreenContent's, as ScaffoldComposables.headerLambda). */
    @JvmField val headerLambda: @Composable () -> Unit = { LogoImageLambda.INSTANCE.invoke(currentComposer, 0) }
    /** The top bar's back icon (IconButtonContent's). */
    @JvmField val navigateIcon: @Composable () -> Unit = { ProductBackIconLambda.INSTANCE.invoke(currentComposer, 0) }
}
