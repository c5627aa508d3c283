/*
 * Builds the receipt's label-value rows once, then hands a PrintDocumentAdapter to
 * PrintManager.print, which opens the system dialog. The print framework calls onLayout first: it
 * stores the chosen PrintAttributes and declares a one-page document. It then calls onWrite, which
 * draws the title and rows onto a PrintedPdfDocument page built from those attributes and writes
 * it to the destination. The adapter captures the rows and all parameters, so every write draws
 * the same content.
 */
package app.invoice.style

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import android.print.pdf.PrintedPdfDocument
import com.example.vapestore.data.OrderProductItem
import kotlin.jvm.internal.Ref
import java.io.FileOutputStream

/**
 * Sends an order's receipt to the system print dialog: one page with the store, order, customer,
 * item lines and totals, drawn with ReceiptPrinter's rows.
 */
fun printReceiptToPrinter(
    context: Context,
    orderNumber: String,
    customerName: String,
    shippingAddress: String,
    shippingMethod: String = "",
    paymentMethod: String = "",
    subtotal: Double,
    shippingCost: Int,
    discountAmount: Int,
    pointsUsed: Int,
    pointsReward: Int,
    grandTotal: Double,
    items: List<OrderProductItem>,
    isPrintAdmin: Boolean = false,
    store: String? = null,
) {
    // Rows print in insertion order. The optional ones are added only for a non-blank method or a
    // positive amount.
    val rows = mutableListOf<Pair<String, String>>()
    rows += "No. Pesanan" to orderNumber
    rows += "Pelanggan" to customerName
    rows += "Alamat" to shippingAddress
    if (shippingMethod.isNotBlank()) rows += "Pengiriman" to shippingMethod
    if (paymentMethod.isNotBlank()) rows += "Pembayaran" to paymentMethod
    // Each item's value is price times quantity: quantity 2 at 15000 gives a label starting "2x"
    // and the formatted 30000.
    items.forEach { rows += "${it.quantity}x ${it.productName}" to ReceiptPrinter.formatRupiah(it.price * it.quantity) }
    rows += "Subtotal" to ReceiptPrinter.formatRupiah(subtotal)
    rows += "Ongkir" to ReceiptPrinter.formatRupiah(shippingCost.toDouble())
    if (discountAmount > 0) rows += "Diskon" to "-" + ReceiptPrinter.formatRupiah(discountAmount.toDouble())
    if (pointsUsed > 0) rows += "Poin dipakai" to "-" + ReceiptPrinter.formatRupiah(pointsUsed.toDouble())
    // The reward is printed as a plain count, not formatted as rupiah.
    if (pointsReward > 0) rows += "Poin didapat" to pointsReward.toString()

    val adapter = object : PrintDocumentAdapter() {
        private var attributes: PrintAttributes? = null

        override fun onLayout(
            oldAttributes: PrintAttributes?,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal?,
            callback: LayoutResultCallback,
            extras: Bundle?,
        ) {
            // onWrite builds its PDF from this field, so it holds the last attributes seen here,
            // even for a layout that was then cancelled.
            attributes = newAttributes
            if (cancellationSignal?.isCanceled == true) {
                callback.onLayoutCancelled()
                return
            }
            val info = PrintDocumentInfo.Builder("struk_$orderNumber.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(1)
                .build()
            // Passing true when the attributes differ from the previous layout tells the framework
            // the content changed and must be written again.
            callback.onLayoutFinished(info, newAttributes != oldAttributes)
        }

        override fun onWrite(
            pages: Array<out PageRange>?,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal?,
            callback: WriteResultCallback,
        ) {
            // Without stored attributes, the write is reported as failed and the Elvis return
            // leaves onWrite before any page is made.
            val pdf = PrintedPdfDocument(context, attributes ?: return callback.onWriteFailed(null))
            val page = pdf.startPage(0)
            val canvas = page.canvas
            val paint = Paint()
            val y = Ref.FloatRef().apply { element = 30f }
            paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            paint.textSize = 12f
            paint.color = ReceiptPrinter.primaryColor
            canvas.drawText(store ?: "Struk Pesanan", 20f, y.element, paint)
            // Worked heights: the title sits at y 30. A customer copy starts its rows at 50, while
            // the admin copy draws its 8-point note at 42 and starts its rows at 54.
            y.element += if (isPrintAdmin) 12f else 20f
            if (isPrintAdmin) {
                paint.textSize = 8f
                canvas.drawText("Salinan admin", 20f, y.element, paint)
                y.element += 12f
            }
            // Every row call gets the same FloatRef, so any advance drawReceiptRow makes to y
            // carries into the next row, down to the Total line.
            rows.forEach { (label, value) -> ReceiptPrinter.drawReceiptRow(paint, canvas, 20f, y, label, value, false) }
            ReceiptPrinter.drawReceiptRow(paint, canvas, 20f, y, "Total", ReceiptPrinter.formatRupiah(grandTotal), true)
            // The page must be finished before writeTo, which refuses a document that still has an
            // open page.
            pdf.finishPage(page)
            try {
                FileOutputStream(destination.fileDescriptor).use { pdf.writeTo(it) }
                // The single page is reported as ALL_PAGES, whatever ranges were requested.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            } catch (e: Exception) {
                callback.onWriteFailed(e.message)
            } finally {
                pdf.close()
            }
        }
    }
    val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
    // Passing null attributes leaves paper size and the other options to the user in the dialog.
    printManager.print("Struk $orderNumber", adapter, null)
}
