/*
 * Renders a product as a fixed-height tappable card for a product grid: an image with optional
 * category and promo badges over it, then the name, stock and price. The top-level ProductItem
 * function derives liquid-type flags from the product to pick a border colour. It also tracks
 * press state to shrink the card and lower its shadow, then invokes the ProductItem class inside
 * the Card's column scope to draw the content. The class holds the product and a flag for the
 * category badge. Its invoke operator is an extension on ColumnScope, so it can only run inside a
 * column-scoped lambda such as the Card content.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.example.vapestore.data.Product
import app.invoice.style.ReceiptPrinter.formatRupiah as formatPrice
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Holds the inputs for one card's content; the class shares its name with the composable function
 * below, which constructs it on each composition.
 */
class ProductItem(
    val product: Product,
    val showCategory: Boolean
) {
    /**
     * Declared as an extension operator on ColumnScope, so a caller reaches it with with(item) {
     * invoke() } from inside a column-scoped lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Fills the card and paints a white-to-near-white vertical gradient behind both the image
        // and info areas.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.White, Color(0xFFFAFAFA))
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 1. Image Area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
            ) {
                // Only the top corners are rounded, so the image matches the card's 16dp corners
                // and meets the info area with a straight edge.
                AsyncImage(
                    model = product.fullImageUrl,
                    contentDescription = product.name,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp)),
                    contentScale = ContentScale.Crop
                )

                // Category Badge
                if (showCategory && !product.category.isNullOrEmpty()) {
                    // Any category containing "Liquid" (any case), or any product with a liquid
                    // type, collapses to the plain "Liquid" label. The freebase, saltnic and
                    // pods-friendly colour branches below are therefore reached only when the
                    // category lacks "Liquid" and liquidType is null; for example, category
                    // "Saltnic Pods" with no liquid type keeps its own text.
                    val cat = if (product.category.contains("Liquid", true) || product.liquidType != null) {
                        "Liquid"
                    } else {
                        // Non-null here because of the isNullOrEmpty check on the enclosing if.
                        product.category
                    }
                    
                    // Picks a (background, text) colour pair from the first matching branch, so
                    // the order settles overlaps. "Freebase & Saltnic" takes the pink pair before
                    // either single branch, and "Pods Friendly" takes green before the device
                    // branch can match "pod".
                    val chipColor = when {
                        cat.lowercase().contains("freebase") && cat.lowercase().contains("saltnic") -> Color(0xFFF8BBD0) to Color(0xFFC2185B)
                        cat.lowercase().contains("pods friendly") || cat.lowercase().contains("pods-friendly") -> Color(0xFFDCEDC8) to Color(0xFF33691E)
                        cat.lowercase().contains("freebase") -> Color(0xFFFFCCBC) to Color(0xFFD84315)
                        cat.lowercase().contains("saltnic") -> Color(0xFFB2EBF2) to Color(0xFF00838F)
                        // && binds tighter than ||, so "pod" counts only when "friendly" is
                        // absent, while "device", "mod" and "vape" match on their own. The
                        // collapsed "Liquid" label matches none of these and reaches the orange
                        // liquid branch.
                        cat.lowercase().contains("device") || cat.lowercase().contains("mod") || cat.lowercase().contains("pod") && !cat.lowercase().contains("friendly") || cat.lowercase().contains("vape") -> Color(0xFFBBDEFB) to Color(0xFF1565C0)
                        cat.lowercase().contains("accessories") || cat.lowercase().contains("aksesoris") || cat.lowercase().contains("baterai") || cat.lowercase().contains("coil") -> Color(0xFFE1BEE7) to Color(0xFF6A1B9A)
                        cat.lowercase().contains("atomizer") || cat.lowercase().contains("rda") || cat.lowercase().contains("rta") -> Color(0xFFC8E6C9) to Color(0xFF2E7D32)
                        cat.lowercase().contains("liquid") || cat.lowercase().contains("juice") -> Color(0xFFFFE0B2) to Color(0xFFEF6C00)
                        else -> Color(0xFFF5F5F5) to Color(0xFF616161)
                    }

                    // The category badge sits in the image's top-left corner and the promo badge
                    // in the top-right, so both can show at once.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(8.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = chipColor.first,
                        shadowElevation = 0.5.dp
                    ) {
                        ChipLabelContent(cat, chipColor.second)
                    }
                }

                // Promo Badge
                if ((product.promoPrice != null && product.promoPrice > 0) || !product.promoLabel.isNullOrEmpty()) {
                    // Shown when promoPrice is positive or a promo label is set, so a label alone
                    // shows the badge without any change to the price row below.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp),
                        shape = RoundedCornerShape(10.dp),
                        color = Color(0xFFFF7043),
                        shadowElevation = 0.5.dp
                    ) {
                        // The badge text is promoLabel, falling back to "Promo" when it is null,
                        // as with a promo price that has no label.
                        PromoBadgeContent(product = product)
                    }
                }
            }

            // 2. Info Area
            Column(
                modifier = Modifier.padding(14.dp)
            ) {
                // maxLines = 2 cuts longer names after the second line.
                Text(
                    text = product.name,
                    color = Color(0xFF333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The stock line always uses a green check, whatever the stock value.
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = "Stok",
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFF2E7D32)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "Stok: ${product.stock}",
                        color = Color(0xFF2E7D32),
                        fontSize = 12.sp
                    )
                }

                // This uses the same positive check as the promo badge, and a promoPrice of 0 or
                // null falls to the else branch, which shows only the regular price. Example:
                // price 50000 with promoPrice 45000 shows 45000 in orange followed by 50000 struck
                // through, both formatted by formatPrice.
                if (product.promoPrice != null && product.promoPrice > 0) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = formatPrice(product.promoPrice),
                            color = Color(0xFFFF9800),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = formatPrice(product.price),
                            color = Color.Gray,
                            fontSize = 11.sp,
                            style = TextStyle(textDecoration = TextDecoration.LineThrough)
                        )
                        // The weighted spacer takes the remaining row width, keeping the prices
                        // pinned to the start.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = formatPrice(product.price),
                            color = Color(0xFFFF9800),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Builds the bordered, press-animated card and delegates its contents to the ProductItem class.
 */
@Composable
fun ProductItem(
    product: Product,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    isAdmin: Boolean
) {
    // Each flag checks liquidType first, then the name when the category mentions "Liquid", then
    // the category itself. A null liquidType or category makes that clause false through the ==
    // true comparison.
    val isSaltnic = product.liquidType?.contains("Saltnic", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Saltnic", ignoreCase = true)) ||
            product.category?.contains("Saltnic", ignoreCase = true) == true

    val isFreebase = product.liquidType?.contains("Freebase", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Freebase", ignoreCase = true)) ||
            product.category?.contains("Freebase", ignoreCase = true) == true

    // Unlike the two flags above, pods-friendly is never matched against the category text.
    val isPodsFriendly = product.liquidType?.contains("Pods Friendly", ignoreCase = true) == true ||
            product.liquidType?.contains("Pods-Friendly", ignoreCase = true) == true ||
            (product.category?.contains("Liquid", ignoreCase = true) == true && (product.name.contains("Pods Friendly", ignoreCase = true) || product.name.contains("Pods-Friendly", ignoreCase = true)))

    // isMix requires both a "Liquid" category and "Mix" in the name.
    val isMix = product.category?.contains("Liquid", ignoreCase = true) == true && product.name.contains("Mix", ignoreCase = true)

    // The first match wins, and null means no border. A product flagged both freebase and saltnic,
    // or a liquid mix, gets purple. For example, liquidType "Saltnic" with name "Freebase Saltnic
    // Duo" in category "Liquid" sets both flags and is purple rather than cyan.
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
    // The same interaction source is passed to clickable below, so presses on the card drive this
    // state.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Animates smoothly between 1 and 0.95 as the press starts and ends.
    val scale by animateFloatAsState(if (isPressed) 0.95f else 1f, label = "scale")

    // graphicsLayer comes before clickable and shadow in the chain, so the scale applies to the
    // whole card, shadow included. indication = null removes the ripple, leaving the shrink and
    // the drop from 6dp to 2dp elevation as the only press feedback.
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
        // with brings the ProductItem instance into scope, so its ColumnScope extension invoke
        // runs inside the Card's column content.
        with(ProductItem(product, isAdmin)) { invoke() }
    }
}

/** Category label inside the card's image badge. */
@Composable
private fun ChipLabelContent(label: String, color: Color) {
    // The padding around this small bold text sets the size of the chip's coloured surface.
    Text(
        text = label,
        color = color,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}

/** Text of the card's promo badge: the product's promo label. */
@Composable
private fun PromoBadgeContent(product: Product) {
    Text(
        text = product.promoLabel ?: "Promo",
        color = Color.White,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}
