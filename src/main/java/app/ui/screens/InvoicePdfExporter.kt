/*
 * Draws a one-page A4 invoice for an order with the Android PDF API, saves it to the device's
 * Downloads, and then tries to open it in a PDF viewer. exportInvoicePdf first loads each item's
 * product image through Coil into a map keyed by product id. It then draws top to bottom on a
 * single page canvas: the date header, the logo, the store block, a two-column billing and details
 * section, the item table, the totals and a footer. One Paint is reused for every draw, so each
 * section sets color, size, typeface and alignment before drawing and sets alignment back to LEFT
 * afterwards. A vertical cursor, yOffset, carries the position from one section to the next.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.invoice.style.AppPreferences
import app.invoice.style.ReceiptPrinter
import com.example.vapestore.data.OrderHistoryItem
import com.simplevapestore.app.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * Must run in a coroutine because Coil's execute suspends, and the Toast calls need a thread with
 * a Looper, so the caller's dispatcher matters.
 */
suspend fun exportInvoicePdf(appContext: Context, order: OrderHistoryItem) {
    Toast.makeText(appContext, "Memproses Invoice...", Toast.LENGTH_SHORT).show()

    // 1. Fetch product images for invoice
    val imageMap = mutableMapOf<Int, Bitmap?>()
    // Each item's fetch is wrapped on its own, so one failed image only leaves that item without a
    // picture; items with no map entry are drawn like a null bitmap later.
    order.items?.forEach { item ->
        try {
            val url = item.getFullImageUrl()
            if (url.isNotEmpty()) {
                val loader = coil.Coil.imageLoader(appContext)
                // Hardware bitmaps are disabled so the result can be scaled with
                // createScaledBitmap and drawn onto the software PDF canvas.
                val request = coil.request.ImageRequest.Builder(appContext)
                    .data(url)
                    .allowHardware(false)
                    .build()
                val result = loader.execute(request)
                if (result is coil.request.SuccessResult) {
                    // A drawable that is not a BitmapDrawable yields null here, and the item gets
                    // the placeholder box.
                    val bitmap = (result.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
                    // Keyed by productId, so two lines with the same product share one entry, and
                    // the later fetch overwrites the earlier one.
                    imageMap[item.productId] = bitmap
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val labelColor = ReceiptPrinter.labelColor

    val pdfDocument = PdfDocument()
    // 595 by 842 points is A4 at 72 points per inch; this single page is the only one started.
    val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1).create() // A4 size
    var page = pdfDocument.startPage(pageInfo)
    var canvas = page.canvas

    val paint = Paint().apply {
        color = Color.BLACK
        textSize = 8f
        typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    val pageWidth = pageInfo.pageWidth.toFloat()
    val pageHeight = pageInfo.pageHeight.toFloat()

    // --- PDF Header Metadata ---
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    val outputFormat = SimpleDateFormat("dd/MM/yy, HH.mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    // createdAt is parsed as "yyyy-MM-dd HH:mm:ss" in the Jakarta zone and reformatted, so a time
    // of 14:05:09 prints as "14.05"; if parsing fails, the raw string is printed unchanged.
    val localeDate = try {
        val parsed = inputFormat.parse(order.createdAt)
        outputFormat.format(parsed ?: java.util.Date())
    } catch (e: Exception) {
        order.createdAt
    }

    canvas.drawText(localeDate, 40f, 30f, paint)
    paint.textAlign = Paint.Align.RIGHT
    canvas.drawText("Northwind Outlet - Premium Vaping Experience", pageWidth - 40f, 30f, paint)
    paint.textAlign = Paint.Align.LEFT

    // Draw logo
    val logoBitmap = try {
        BitmapFactory.decodeResource(appContext.resources, R.drawable.logok)
    } catch (e: Exception) {
        null
    }

    // yOffset is the baseline of the next text line. With the logo it becomes 150, below the image
    // that spans y 70 to 130; with the fallback circle (center 100, radius 30) it becomes 140.
    var yOffset = 100f
    if (logoBitmap != null) {
        val scaledLogo = Bitmap.createScaledBitmap(logoBitmap, 60, 60, true)
        // Centered horizontally: x = (595 - 60) / 2 = 267.5.
        canvas.drawBitmap(scaledLogo, (pageWidth - 60f) / 2, 70f, paint)
        yOffset = 150f
    } else {
        paint.color = Color.LTGRAY
        canvas.drawCircle(pageWidth / 2, 100f, 30f, paint)
        yOffset = 140f
    }

    // This also replaces the LTGRAY left on the paint by the placeholder circle branch.
    paint.color = ReceiptPrinter.primaryColor
    paint.textSize = 24f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    paint.textAlign = Paint.Align.CENTER
    canvas.drawText("INVOICE", pageWidth / 2, yOffset, paint)
    paint.textAlign = Paint.Align.LEFT

    // Store Info (Centered)
    yOffset += 20f
    paint.color = Color.BLACK
    paint.textSize = 10f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    paint.textAlign = Paint.Align.CENTER
    canvas.drawText("NORTHWIND OUTLET", pageWidth / 2, yOffset, paint)
    
    yOffset += 12f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    paint.textSize = 9f
    paint.color = labelColor
    val address = listOf(
        "Jl. Contoh Raya No. 1",
        "Kota Contoh, 00000",
        "Telp: 0000-0000-0000",
        "Email: admin@northwind-outlet.example"
    )
    // Lines sit 11 points apart, so the four lines move yOffset down by 44.
    address.forEach { line ->
        canvas.drawText(line, pageWidth / 2, yOffset, paint)
        yOffset += 11f
    }
    paint.textAlign = Paint.Align.LEFT

    // Bill To & Invoice Details
    yOffset += 30f
    // The right column starts at 297.5 + 40 = 337.5 points.
    val rightAlignColumnX = pageWidth / 2 + 40f
    
    // Left: Bill To
    val yBillTo = yOffset
    // yBillTo was captured above, so the details column on the right starts on the same baseline
    // as the "bill to" label.
    paint.color = labelColor
    paint.textSize = 8f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    canvas.drawText("DITAGIHKAN KEPADA", 40f, yOffset, paint)
    yOffset += 15f
    
    paint.color = Color.BLACK
    paint.textSize = 12f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    // The name and email come from the signed-in user in AppPreferences, not from the order; they
    // fall back to "Pelanggan" and "-".
    canvas.drawText(AppPreferences.currentUser?.name ?: "Pelanggan", 40f, yOffset, paint)
    yOffset += 14f
    
    paint.textSize = 9f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    canvas.drawText(AppPreferences.currentUser?.email ?: "-", 40f, yOffset, paint)
    yOffset += 12f
    
    // Draw Full Customer Address for PDF (wrapping text if necessary)
    paint.color = labelColor
    val rawAddress = order.shippingAddress
    // Null, empty, the literal text "null" and "-" all count as no address, and a fixed notice is
    // printed instead.
    val fullAddrText = if (rawAddress.isNullOrEmpty() || rawAddress == "null" || rawAddress == "-") {
        "Alamat pengiriman tidak tersedia dari data pesanan (Sinkronisasi API)."
    } else {
        rawAddress
    }

    // Greedy word wrap at the current 9-point size: each word is tried on the current line, and
    // when the line would pass 200 points, the line is drawn and the word starts the next one. A
    // single word wider than 200 is still drawn whole on its own line.
    val words = fullAddrText.split(" ")
    var currentLine = StringBuilder()
    val maxLineWidth = 200f // max text width before wrapping at the left column
    words.forEach { word ->
        val testLine = if (currentLine.isEmpty()) word else currentLine.toString() + " " + word
        if (paint.measureText(testLine) <= maxLineWidth) {
            if (currentLine.isNotEmpty()) currentLine.append(" ")
            currentLine.append(word)
        } else {
            canvas.drawText(currentLine.toString(), 40f, yOffset, paint)
            yOffset += 11f
            currentLine = StringBuilder(word)
        }
    }
    // Flushes the last partial line, which the loop never draws itself.
    if (currentLine.isNotEmpty()) {
        canvas.drawText(currentLine.toString(), 40f, yOffset, paint)
        yOffset += 11f
    }

    // Right: Invoice Details
    val yDetail = Ref.FloatRef().apply { element = yBillTo }
    // yDetail is passed as a mutable float reference so drawReceiptRow can move the right column's
    // cursor. The merge after these four rows relies on that cursor ending below the last row. A
    // missing orderNumber falls back to "#INV-" plus the id.
    ReceiptPrinter.drawReceiptRow(paint, canvas, rightAlignColumnX, yDetail, "INVOICE #", order.orderNumber ?: "#INV-${order.id}", highlightValue = false)
    
    val dateFormatInv = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    // Same parse as the header but with Indonesian month names and a 24-hour "HH:mm" time, so
    // 14:05:09 shows as "14:05".
    val dateOutputInv = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale("id", "ID")).apply { timeZone = TimeZone.getTimeZone("Asia/Jakarta") }
    val invDate = try {
        dateOutputInv.format(dateFormatInv.parse(order.createdAt) ?: java.util.Date())
    } catch (e: Exception) {
        order.createdAt
    }
    ReceiptPrinter.drawReceiptRow(paint, canvas, rightAlignColumnX, yDetail, "INVOICE DATE", invDate, highlightValue = false)
    
    // "paid", "completed" and "shipped" are matched case-insensitively and all shown as
    // "BERHASIL"; any other status is uppercased, and a null status shows "-".
    val statusUpper = if (listOf("paid", "completed", "shipped").contains(order.status?.lowercase())) {
        "BERHASIL"
    } else {
        order.status?.uppercase() ?: "-"
    }
    ReceiptPrinter.drawReceiptRow(paint, canvas, rightAlignColumnX, yDetail, "STATUS", statusUpper, highlightValue = true)
    
    // Known payment codes are matched in lowercase and mapped to display labels; an unknown code
    // is shown as stored, and a null one shows "Transfer Bank".
    val paymentUpper = when (order.paymentMethod?.lowercase()) {
        "qris" -> "QRIS"
        "ewallet" -> "DANA"
        "bca" -> "Transfer Bank BCA"
        else -> order.paymentMethod ?: "Transfer Bank"
    }
    ReceiptPrinter.drawReceiptRow(paint, canvas, rightAlignColumnX, yDetail, "PEMBAYARAN", paymentUpper, highlightValue = false)

    // The table starts 30 points below whichever column ended lower.
    yOffset = maxOf(yOffset, yDetail.element) + 30f

    // --- Item Table ---
    // Header Table
    val xQty = 40f
    val xItem = 90f // Offset image + desc text to give left margin
    // On a 595-point page, xPrice = 375 and xAmount = 535; prices are right-aligned at xPrice + 60
    // = 435.
    val xPrice = pageWidth - 220f
    val xAmount = pageWidth - 60f
    
    paint.color = Color.rgb(240, 240, 240)
    // Shaded header band from 15 points above to 10 points below the header baseline.
    canvas.drawRect(40f, yOffset - 15f, pageWidth - 40f, yOffset + 10f, paint)
    
    paint.color = Color.BLACK
    paint.textSize = 9f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    canvas.drawText("QTY", xQty, yOffset, paint)
    canvas.drawText("DESKRIPSI", xItem, yOffset, paint)
    paint.textAlign = Paint.Align.RIGHT
    canvas.drawText("HARGA", xPrice + 60f, yOffset, paint)
    canvas.drawText("TOTAL", xAmount, yOffset, paint)
    paint.textAlign = Paint.Align.LEFT


    yOffset += 25f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    var subtotal = 0.0
    // All rows go on the one page started above. Each row moves yOffset down by 35 + 15 = 50
    // points, and subtotal adds up price times quantity.
    order.items?.forEach { item ->
        // Item Row
        canvas.drawText(item.quantity.toString(), xQty + 5f, yOffset + 10f, paint)
        
        // Draw Image if loaded
        val productBmp = imageMap[item.productId]
        if (productBmp != null) {
            // Images are scaled to 30 by 30 with their top at yOffset - 5, the same box the
            // placeholder outlines.
            val scaledBmp = Bitmap.createScaledBitmap(productBmp, 30, 30, true)
            canvas.drawBitmap(scaledBmp, xItem, yOffset - 5f, paint)
        } else {
            // Draw placeholder rect
            paint.style = Paint.Style.STROKE
            paint.color = Color.LTGRAY
            canvas.drawRect(xItem, yOffset - 5f, xItem + 30f, yOffset + 25f, paint)
            // Style and color are put back so later text and rectangles are filled in black.
            paint.style = Paint.Style.FILL
            paint.color = Color.BLACK
        }
        
        // Calculate available width for product name text to prevent overlapping with price column
        val maxNameWidth = xPrice - (xItem + 40f) + 40f
        var productName = item.productName

        // Detect if product name exceeds available width, and truncate with ellipses if so
        if (paint.measureText(productName) > maxNameWidth) {
            // breakText counts how many characters fit in 285 points; the "..." is added after
            // that, so a cut name can be slightly wider than the limit.
            val substringIndex = paint.breakText(productName, true, maxNameWidth, null)
            if (substringIndex < productName.length) {
                productName = productName.substring(0, substringIndex) + "..."
            }
        }
        
        // Item name (next to image, single baseline to keep row layout clean)
        canvas.drawText(productName, xItem + 40f, yOffset + 10f, paint)
        
        // Price
        val itemPrice = ReceiptPrinter.formatRupiah(item.price)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText(itemPrice, xPrice + 60f, yOffset + 10f, paint)
        
        // Row totals are computed here from price and quantity, not read from the order.
        val itemTotal = item.price * item.quantity
        subtotal += itemTotal
        canvas.drawText(ReceiptPrinter.formatRupiah(itemTotal), xAmount, yOffset + 10f, paint)
        paint.textAlign = Paint.Align.LEFT
        
        // Bottom margin for separator
        yOffset += 35f
        // A light separator 35 points below the row start; the next row begins 15 points further
        // down.
        paint.color = Color.parseColor("#EEEEEE")
        canvas.drawLine(40f, yOffset, pageWidth - 40f, yOffset, paint)
        paint.color = Color.BLACK
        yOffset += 15f
    }

    // --- Invoice Totals ---
    yOffset += 10f
    val totalsX = pageWidth - 200f
    
    paint.color = labelColor
    paint.textSize = 9f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    canvas.drawText("Subtotal", totalsX, yOffset, paint)
    paint.textAlign = Paint.Align.RIGHT
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    paint.color = Color.BLACK
    canvas.drawText(ReceiptPrinter.formatRupiah(subtotal), pageWidth - 40f, yOffset, paint)
    paint.textAlign = Paint.Align.LEFT
    
    yOffset += 20f
    // Shipping is inferred as totalAmount minus the item subtotal: a total of 120000 with a
    // subtotal of 100000 shows 20000. Zero or a negative difference hides this row.
    val shipping = (order.totalAmount - subtotal)
    val shippingAdj = if (shipping > 0) shipping else 0.0
    if (shippingAdj > 0) {
        paint.color = labelColor
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        canvas.drawText("Ongkos Kirim", totalsX, yOffset, paint)
        paint.textAlign = Paint.Align.RIGHT
        paint.color = Color.BLACK
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        canvas.drawText(ReceiptPrinter.formatRupiah(shippingAdj), pageWidth - 40f, yOffset, paint)
        paint.textAlign = Paint.Align.LEFT
        yOffset += 20f
    }
    
    // Separator before grand total
    paint.color = Color.LTGRAY
    canvas.drawLine(totalsX - 20f, yOffset, pageWidth - 40f, yOffset, paint)
    yOffset += 15f
    
    // Grand Total
    paint.color = Color.BLACK
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    paint.textSize = 12f
    canvas.drawText("TOTAL", totalsX, yOffset, paint)
    paint.textAlign = Paint.Align.RIGHT
    // The grand total is order.totalAmount itself, not subtotal plus shipping, so it matches the
    // order even when the inferred shipping was hidden.
    canvas.drawText(ReceiptPrinter.formatRupiah(order.totalAmount), pageWidth - 40f, yOffset, paint)
    paint.textAlign = Paint.Align.LEFT

    // --- Invoice Footer ---
    val footerY = pageHeight - 50f
    val invoiceUrl = "https://northwind-outlet.example/order_invoice.php?id=${order.id}"
    paint.color = Color.BLACK
    paint.textSize = 8f
    paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    // The footer sits at a fixed y of 842 - 50 = 792 whatever the content height, with the order's
    // invoice link on the left and a fixed page label on the right.
    canvas.drawText(invoiceUrl, 40f, footerY, paint)
    paint.textAlign = Paint.Align.RIGHT
    canvas.drawText("1/1", pageWidth - 40f, footerY, paint)
    paint.textAlign = Paint.Align.LEFT


    // The page must be finished before writeTo, which only writes finished pages.
    pdfDocument.finishPage(page)
    val fileName = "Invoice_${order.id}.pdf"

    try {
        // On API 29 and above the file is inserted through MediaStore into Downloads, which needs
        // no storage permission; if insert returns null, nothing is written and no toast is shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentValues = android.content.ContentValues().apply {
                put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS)
            }
            val uri = appContext.contentResolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                appContext.contentResolver.openOutputStream(uri)?.use {
                    pdfDocument.writeTo(it)
                }
                Toast.makeText(appContext, "Invoice saved to Downloads", Toast.LENGTH_LONG).show()
                val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "application/pdf")
                    // NEW_TASK lets a non-Activity context start the viewer,
                    // GRANT_READ_URI_PERMISSION lets the viewer read the content URI, and
                    // NO_HISTORY keeps the viewer off the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                try {
                    // Failing to open a viewer, for example when none is installed, is ignored;
                    // the file is already saved.
                    appContext.startActivity(viewIntent)
                } catch (ex: Exception) {
                    // Ignore intent launch fail
                }
            }
        } else {
            // Below API 29 the PDF is written straight into the public Downloads folder, and an
            // existing file with the same name is truncated and replaced.
            val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(baseDir, fileName)
            FileOutputStream(file).use {
                pdfDocument.writeTo(it)
            }
            Toast.makeText(appContext, "Invoice saved to ${file.absolutePath}", Toast.LENGTH_LONG).show()
            // Open file
            val uri = Uri.fromFile(file)
            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            try {
                appContext.startActivity(viewIntent)
            } catch (ex: Exception) {
                // Ignore intent launch fail
            }
        }
    } catch (e: Exception) {
        // Any failure while saving is logged and shown as a toast with the exception message.
        e.printStackTrace()
        Toast.makeText(appContext, "Error saving invoice: ${e.message}", Toast.LENGTH_SHORT).show()
    } finally {
        // The document is closed on every path, including after a failed write.
        pdfDocument.close()
    }
}
