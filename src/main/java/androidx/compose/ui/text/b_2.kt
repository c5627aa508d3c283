package androidx.compose.ui.text

import kotlin.jvm.internal.b0
import kotlin.jvm.internal.c0

class b_2 : (Any?) -> Any? {
    // Selects which of the merged function bodies this instance runs
    @JvmField
    val e: Int

    @JvmField
    val f: Long

    @JvmField
    val g: Any

    @JvmField
    val h: Any

    @JvmField
    val i: Any

    constructor(f: Long, g: FloatArray, h: c0, i: b0) {
        e = 0
        this.f = f
        this.g = g
        this.h = h
        this.i = i
    }

    // The line chart constructor (mode 1) moved to LineChartDrawer.kt with its drawing.

    override fun invoke(p1: Any?): Any? {
        return when (e) {
            // Mode 0 forwards every argument unchanged, with the ParagraphInfo passed as the call
            // argument.
            0 -> MultiParagraph.a(f, g as FloatArray, h as c0, i as b0, p1 as ParagraphInfo)
            // The admin sales line chart drawing moved to LineChartDrawer.kt.
            else -> throw IllegalStateException("Unknown mode: $e")
        }
    }
}
