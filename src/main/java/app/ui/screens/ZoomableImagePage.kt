/*
 * Shows one image from a list full screen over a faded, blurred copy of the same image, and lets
 * gestures zoom, pan or dismiss it. Two pointerInput handlers share the remembered scale and
 * offset states, and only the tap handler receives onDismiss. The main image's graphicsLayer reads
 * scale and offset on each recomposition, so any change a handler makes to them moves or resizes
 * it.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * page must be a valid index into imageUrls, otherwise the lookup throws
 * IndexOutOfBoundsException.
 */
@Composable
fun ZoomableImagePage(
    imageUrls: List<String>,
    page: Int,
    onDismiss: () -> Unit
) {
    // 1. Ambil URL
    val rawUrl = imageUrls[page]

    // 2. Ubah menjadi absolute URL
    val absoluteUrl = toAbsoluteUrl(rawUrl)

    // A scale of 1f means unzoomed. Because remember has no keys, scale and offset survive
    // recompositions and are not reset when page changes.
    val scale = remember { mutableStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            // Handler gestur yang dapat memanggil onDismiss
            .pointerInput(Unit) {
                // Both pointerInput blocks use the Unit key, so each starts once and keeps the
                // onDismiss, scale and offset it captured then.
                TapGestureHandler(scale, offset, onDismiss)(this)
            }
            // Handler gestur untuk skala dan pergeseran gambar
            .pointerInput(Unit) {
                (ZoomPanGestureHandler(scale, offset) as suspend PointerInputScope.() -> Unit)(this)
            },
        contentAlignment = Alignment.Center
    ) {
        // Gambar Latar (Blur) - Gunakan absoluteUrl
        AsyncImage(
            model = absoluteUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.3f)
                .blur(30.dp),
            contentScale = ContentScale.Crop
        )

        // Gambar Utama (Zoomable) - Gunakan absoluteUrl
        AsyncImage(
            model = absoluteUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = offset.value.x,
                    translationY = offset.value.y
                ),
            contentScale = ContentScale.Fit
        )
    }
}
