package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.example.vapestore.data.Product

/**
 * Card for one product. isAdmin is only passed on to the label content; onLongClick is never used
 * here, so long presses do nothing.
 */
@Composable
fun ProductItem(
    product: Product,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    isAdmin: Boolean
) {
    // A null liquidType or category counts as no match. The name is checked only when the category
    // mentions Liquid, so a non-liquid named Saltnic stays plain.
    val isSaltnic = product.liquidType?.contains("Saltnic", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Saltnic", ignoreCase = true)) ||
            product.category?.contains("Saltnic", ignoreCase = true) == true

    val isFreebase = product.liquidType?.contains("Freebase", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Freebase", ignoreCase = true)) ||
            product.category?.contains("Freebase", ignoreCase = true) == true

    val isPodsFriendly = product.liquidType?.contains("Pods Friendly", ignoreCase = true) == true ||
            product.liquidType?.contains("Pods-Friendly", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && (product.name.contains("Pods Friendly", ignoreCase = true) || product.name.contains("Pods-Friendly", ignoreCase = true)))

    val isMix = product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Mix", ignoreCase = true)

    // Order matters: a product matching both Freebase and Saltnic, or a Mix, gets purple before
    // any single-type colour. A Pods Friendly Saltnic liquid is green, not cyan. No match means no
    // border at all.
    val strokeColor = when {
        isFreebase && isSaltnic -> Color(0xFF9C27B0).copy(alpha = 0.8f)
        isMix -> Color(0xFF9C27B0).copy(alpha = 0.8f)
        isPodsFriendly -> Color(0xFF4CAF50).copy(alpha = 0.8f)
        isFreebase -> Color(0xFFFF9800).copy(alpha = 0.8f)
        isSaltnic -> Color(0xFF00E5FF).copy(alpha = 0.8f)
        else -> null
    }

    // --- ANIMASI PRESS (Scale Down) ---
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The same source drives the clickable and the press state, so scale drops to 0.95 only while
    // this card is held.
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f, label = "scale")

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(290.dp)
            .graphicsLayer { scaleX = scale; scaleY = scale }
            .clickable(interactionSource = interactionSource, indication = null) { onClick() }
            .shadow(
                elevation = if (isPressed) 2.dp else 6.dp,
                shape = RoundedCornerShape(16.dp),
                spotColor = Color.LightGray.copy(alpha = 0.5f)
            ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = if (strokeColor != null) BorderStroke(1.5.dp, strokeColor) else null
    ) {
        ButtonLabelContent(product, isAdmin)
    }
}
