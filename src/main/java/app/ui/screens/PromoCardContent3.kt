/*
 * Draws a promo banner inside a full-size box. A text column on the left holds a pill badge, the
 * title and the description; a white square card on the right passes the promo and the expansion
 * state to PromoCardContent. The background is a solid colour when one is given and a light blue
 * horizontal gradient otherwise. A null promo falls back to a default title and description, and
 * is passed to the card unchanged.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.Promo

/**
 * Helper untuk Promo Card Content
 */
@Composable
internal fun PromoCardContent3(
    promo: Promo?,
    label: String,
    backgroundColor: Color?,
    surfaceColor: Color,
    accentColor: Color,
    titleColor: Color,
    descriptionColor: Color,
    isExpanded: MutableState<Boolean>
) {
    // The gradient is built on every composition but is used only when backgroundColor is null.
    val defaultGradient = Brush.horizontalGradient(
        colors = listOf(
            Color(0xFFE3F2FD),
            Color(0xFFBBDEFB)
        )
    )
    // Wrapping the colour in SolidColor makes both branches a Brush, which lets one background
    // modifier handle either case.
    val resolvedBackground = backgroundColor?.let { SolidColor(it) } ?: defaultGradient
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(resolvedBackground)
    ) {
        // The weights 1.5 and 1.0 split the padded width 3:2. For example, 300dp of inner width
        // gives 180dp for the text and 120dp for the card.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Konten Teks (Kiri)
            Column(
                modifier = Modifier
                    .weight(1.5f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Badge untuk label promo
                Surface(
                    shape = RoundedCornerShape(50),
                    color = surfaceColor,
                    modifier = Modifier.padding(bottom = 8.dp)
                ) {
                    // The label is passed with the accent colour's packed value converted to Long,
                    // not as a Color. The returned lambda is invoked directly with currentComposer
                    // and 0.
                    PromoTextComposable(label, accentColor.value.toLong()).invoke(currentComposer, 0)
                }
                // Judul
                Text(
                    text = promo?.title ?: "Promo Spesial",
                    color = titleColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                    maxLines = 2
                )
                // The title above sets maxLines 2 with the default overflow, so extra text is
                // clipped. The description below ends with an ellipsis instead.
                Spacer(modifier = Modifier.height(8.dp))
                // Deskripsi / Rincian
                Text(
                    text = (promo?.description ?: "Dapatkan penawaran terbaik hari ini!"),
                    color = descriptionColor,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Kartu (Kanan)
            Box(
                modifier = Modifier
                    .weight(1.0f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                // The card is 90% of the right box's width with a 1:1 aspect ratio, so a 120dp box
                // gives a square of about 108dp. The shadow uses the same 12dp rounded shape as
                // the surface so that their outlines match.
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White,
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .aspectRatio(1f)
                        .shadow(4.dp, RoundedCornerShape(12.dp))
                ) {
                    // The card gets the same isExpanded state object, so any change it makes to
                    // expansion is seen by the caller that owns the state.
                    PromoCardContent(promo, isExpanded)
                }
            }
        }
    }
}
