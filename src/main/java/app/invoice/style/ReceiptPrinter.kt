/*
 * Shared colors and helpers for drawing receipts on a Canvas: rupiah formatting and a label-value
 * row writer that moves a shared y position forward.
 */
package app.invoice.style

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import kotlin.jvm.internal.Ref
import java.text.NumberFormat
import java.util.Locale

object ReceiptPrinter {
    val primaryColor = Color.rgb(41, 121, 255)
    private val secondaryColor = Color.rgb(26, 35, 126)
    val successColor = Color.rgb(0, 200, 83)
    private val textColor = Color.rgb(33, 33, 33)
    val labelColor = Color.rgb(117, 117, 117)

    /**
     * Uses the Indonesian locale's currency format, which prefixes amounts with Rp.
     */
    fun formatRupiah(amount: Double): String {
        val localeID = Locale("id", "ID")
        val format = NumberFormat.getCurrencyInstance(localeID)
        val formatted = format.format(amount)
        return formatted.replace("Rp", "Rp")
    }

    /**
     * Draws the label at x and its value 100 units to the right on the same baseline, then moves y
     * down by 16 so that successive calls stack rows. The caller's FloatRef carries the position
     * between calls, and the paint keeps the value's color, bold typeface and size 9 afterwards.
     */
    fun drawReceiptRow(paint: Paint, canvas: Canvas, x: Float, y: Ref.FloatRef, label: String, value: String, highlightValue: Boolean) {
        paint.color = labelColor
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        paint.textSize = 8f
        canvas.drawText(label, x, y.element, paint)

        // Highlighted rows show the value in the success color; other rows use black.
        paint.color = if (highlightValue) successColor else Color.BLACK
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        paint.textSize = 9f
        canvas.drawText(value, x + 100f, y.element, paint)
        y.element += 16f
    }
}
