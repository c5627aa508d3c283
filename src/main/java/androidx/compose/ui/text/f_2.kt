package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue

import d7.u
import d7.z0_2

import kotlin.coroutines.CoroutineContext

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
        // Modes 19 to 28 (popUpTo options, entry formats, the grid span)
        // are app lambdas: moved to NavOptionLambdas.kt, the f_2 their callers build.
        else -> throw IllegalArgumentException("Unknown mode: $e")
    }
}
