/*
 * Supplies item bodies for lazy lists from one function object, with kind choosing the body. Kind
 * 0 shows a top product, kind 1 shows a comment row with an avatar circle, name and text, and any
 * other kind returns Unit without drawing. The four untyped arguments are the item scope, the item
 * index, the Composer and an int of change flags. Both bodies add their own change checks for
 * scope and index so that an unchanged item can be skipped. payload is cast to a list and indexed
 * by the item index, so it must hold the element type its kind expects and at least index plus one
 * elements.
 */
package app.ui.screens


import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import coil.compose.AsyncImage

import com.example.vapestore.data.PostComment

import app.chat.TopProduct

/**
 * Lambda bodies sharing one class: [kind] 0 draws a top product item of a lazy list,
 * 1 draws a post comment item (kinds 2 and up, Room's cursor factory, are in
 * ListItemContent3LibraryCase.kt).
 */
class ListItemContent3(
    val payload: Any,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Every branch returns Unit; the result matters only as a value of type Any?.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
        // Each argument is cast to its expected type, and a mismatched argument throws
        // ClassCastException.
        val it = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val dirty = (p4 as Number).toInt()
        var dirty1 = dirty
        // When the caller has set neither bit in 0b0110, its scope state is unknown, so ask the
        // composer and record 0b0100 for changed or 0b0010 for unchanged.
        if (dirty and 0b0110 == 0) {
        dirty1 = dirty1 or if (composer.changed(it)) 0b0100 else 0b0010
        }
        // Same check for the index, using 0b0010_0000 for changed and 0b0001_0000 for unchanged.
        if (dirty and 0b00110000 == 0) {
        dirty1 = dirty1 or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        // Skip only when the scope and index are both unchanged, the caller set 0b1000_0000, bit 0
        // is clear, and the composer is skipping. For example, caller flags 0b1000_0000 with no
        // changes give 0b1001_0010, which matches, so the body is skipped.
        if (dirty1 and 0b10010011 == 0b10010010 && composer.skipping) {
        composer.skipToGroupEnd()
        } else {
        if (isTraceInProgress()) {
        // The trace start is paired with the end call after the body, and both run only while
        // tracing is active.
        traceEventStart(-632812321, dirty1, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        // An index at or beyond the list size throws here.
        TopProductItem(
            (payload as List<TopProduct>)[index],
        )
        if (isTraceInProgress()) {
        traceEventEnd()
        }
        }
        Unit
        }
        // Kind 1 repeats the same flag merging and skip test before drawing a comment.
        1 -> {
        val it = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val dirty = (p4 as Number).toInt()
        var dirty1 = dirty
        if (dirty and 0b0110 == 0) {
        dirty1 = dirty1 or if (composer.changed(it)) 0b0100 else 0b0010
        }
        if (dirty and 0b00110000 == 0) {
        dirty1 = dirty1 or if (composer.changed(index)) 0b0010_0000 else 0b0001_0000
        }
        if (dirty1 and 0b10010011 == 0b10010010 && composer.skipping) {
        composer.skipToGroupEnd()
        } else {
        if (isTraceInProgress()) {
        traceEventStart(-632812321, dirty1, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
        }
        val comment = (payload as List<PostComment>)[index]
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
        // The 32 dp circle with a 20% primary tint sits behind either the avatar image or the
        // initial.
        Box(
            modifier = Modifier.size(32.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
        // Load avatar image if available, else show the first letter of the user name
            if (!comment.fullAvatarUrl.isBlank()) {
            // The image is cropped to fill the whole circle.
            AsyncImage(
                model = comment.fullAvatarUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            } else {
            // take(1) on an empty name gives "", which leaves the circle blank.
            Text(
                text = comment.userName.take(1).uppercase(),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The name and comment are stacked at 12 sp, with only the name in bold.
        Column {
        Text(
            text = comment.userName,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = comment.comment,
            fontSize = 12.sp,
        )
        }
        }
        // This closes the trace event opened before the row.
        if (isTraceInProgress()) {
        traceEventEnd()
        }
        }
        Unit
        }
        // Kinds 2 and up were Room's cursor factory (binding a SupportSQLiteQuery's arguments
        // through sqlite-framework's internal FrameworkSQLiteProgram), a library body: it stands in
        // ListItemContent3LibraryCase.kt, which is left out of the build.
        else -> Unit
    }
}
