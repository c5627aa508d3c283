package androidx.compose.ui.text

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue

import com.example.vapestore.data.UnavailableItem

import d7.u
import d7.z0_2

import kotlin.coroutines.CoroutineContext

import o1.NavOptionsBuilder
import o1.PopUpToBuilder
import o1.b_2

// e selects which of the merged function bodies this instance runs
class f_2(@JvmField val e: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (e) {
        0  -> h(p1)
        1  -> r(p1)
        2  -> x(p1)
        3  -> t(p1)
        4  -> s(p1)
        5  -> R(p1)
        6  -> z(p1)
        7  -> H(p1)
        8  -> f(p1)
        9  -> q(p1)
        10 -> androidx.compose.ui.text.e(p1)
        11 -> c(p1)
        12 -> a(p1)
        13 -> FontFamilyResolverImpl.c(p1 as TypefaceResult.Immutable)
        14 -> FontFamilyResolverImpl.b(p1 as TypefaceResult.Immutable)
        15 -> FontListFontFamilyTypefaceAdapter.a(p1 as TypefaceRequest)
        16 -> TextFieldValue.b(p1)
        // Yields null, not an exception, when the element is not of the requested type.
        17 -> (p1 as CoroutineContext.Element) as? u
        18 -> (p1 as CoroutineContext.Element) as? z0_2
        19 -> {
            // Only checks the argument type and otherwise does nothing.
            p1 as Long
            Unit
        }
        20 -> {
            p1 as String
            Unit
        }
        21 -> {
            p1 as String
            Unit
        }
        22 -> {
            val builder = p1 as NavOptionsBuilder
            // Pops the back stack up to the "age_verification" entry, and mode 23 configures that
            // pop.
            builder.popUpTo("age_verification", f_2(23) as (PopUpToBuilder.() -> Unit))
            Unit
        }
        23 -> {
            (p1 as PopUpToBuilder).a = true
            Unit
        }
        24 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        25 -> {
            val entry = p1 as Map.Entry<*, *>
            "${entry.key}: ${entry.value}"
        }
        26 -> {
            val unavail = p1 as UnavailableItem
            "- ${unavail.name} (Sisa: ${unavail.available})"
        }
        27 -> {
            val builder = p1 as NavOptionsBuilder
            // Same pattern as mode 22, but clears the stack back to "home" using the shared
            // builder lambda.
            builder.popUpTo("home", b_2.m as (PopUpToBuilder.() -> Unit))
            Unit
        }
        28 -> {
            p1 as String
            Unit
        }
        else -> {
            p1 as LazyGridItemSpanScope
            // Each item spans two grid columns, so it fills a full row when the grid has two
            // columns.
            GridItemSpan(2)
        }
    }
}
