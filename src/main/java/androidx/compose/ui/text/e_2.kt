/*
 * Calls one of several bodies, chosen by the integer e, with two untyped arguments. Modes 0 to 25
 * cast the first argument to SaverScope and the second to a text, style, geometry or locale type,
 * then return what the function for that type returns. Modes 26 to 28 work on coroutine contexts.
 * Any other mode throws IllegalArgumentException.
 */
package androidx.compose.ui.text

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

import kotlin.coroutines.CoroutineContext

// e selects which of the merged function bodies this instance runs
class e_2(@JvmField val e: Int) : (Any?, Any?) -> Any? {
    /**
     * Callers must match e to the argument types: a wrong argument throws ClassCastException
     * before the target function runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (e) {
        0  -> l(p1 as SaverScope, p2 as AnnotatedString)
        1  -> p(p1 as SaverScope, p2 as TextDecoration)
        2  -> Q(p1 as SaverScope, p2 as TextGeometricTransform)
        3  -> J(p1 as SaverScope, p2 as TextIndent)
        4  -> g(p1 as SaverScope, p2 as FontWeight)
        5  -> A(p1 as SaverScope, p2 as LinkAnnotation.Url)
        6  -> B(p1 as SaverScope, p2 as BaselineShift)
        // The cast checks only that p2 is a List, not what its elements are.
        7  -> c(p1 as SaverScope, p2 as List<*>)
        8  -> E(p1 as SaverScope, p2 as TextRange)
        9  -> k(p1 as SaverScope, p2 as Shadow)
        10 -> b(p1 as SaverScope, p2 as TextUnit)
        11 -> j(p1 as SaverScope, p2 as Offset)
        12 -> O(p1 as SaverScope, p2 as LocaleList)
        13 -> a(p1 as SaverScope, p2 as Locale)
        14 -> w(p1 as SaverScope, p2 as LineHeightStyle)
        15 -> u(p1 as SaverScope, p2 as AnnotatedString.Range<*>)
        16 -> P(p1 as SaverScope, p2 as LinkAnnotation.Clickable)
        17 -> D(p1 as SaverScope, p2 as VerbatimTtsAnnotation)
        // The package-qualified name is needed because a bare e here refers to this class's Int
        // property.
        18 -> androidx.compose.ui.text.e(p1 as SaverScope, p2 as UrlAnnotation)
        19 -> n(p1 as SaverScope, p2 as ParagraphStyle)
        20 -> G(p1 as SaverScope, p2 as SpanStyle)
        21 -> L(p1 as SaverScope, p2 as TextLinkStyles)
        22 -> d(p1 as SaverScope, p2 as PlatformParagraphStyle)
        // This shares the name b with mode 10, and the static type LineBreak selects the overload.
        23 -> b(p1 as SaverScope, p2 as LineBreak)
        24 -> f(p1 as SaverScope, p2 as TextMotion)
        25 -> TextFieldValue.a(p1 as SaverScope, p2 as TextFieldValue)
        // p2 is cast only to check its type, and its value is discarded. p1 comes back unchanged,
        // so true stays true.
        26 -> {
            val result = p1 as Boolean
            p2 as CoroutineContext.Element
            result
        }
        // Modes 27 and 28 run the same code. An element whose key is already in the context
        // replaces the old one.
        27 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        28 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // The Promo comparator, formerly the else branch, moved to PromoComparator.kt (the e_2 that
        // LambdaComparator calls).
        else -> throw IllegalArgumentException("Unknown mode: $e")
    }
}
