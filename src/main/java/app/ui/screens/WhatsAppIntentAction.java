/*
 * Opens a WhatsApp chat prefilled with a message about one order by firing an ACTION_VIEW intent
 * on a WhatsApp send link built from that message. The mode captured at construction picks the
 * wording. Every branch uses the order number, or the order id when it is null, and the current
 * user's name from AppPreferences, or "-" when there is no user or name. Any exception while
 * building or launching the link is caught and reported with a short toast instead of crashing.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.invoice.style.AppPreferences;
import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.net.URLEncoder;

public final class WhatsAppIntentAction implements Function0 {
    public final Context context;
    public final int mode;
    public final OrderHistoryItem order;

    public WhatsAppIntentAction(OrderHistoryItem orderHistoryItem, Context context, int mode) {
        this.mode = mode;
        this.order = orderHistoryItem;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String name;
        // 0: cancelled order, 1: failed payment, otherwise: order confirmation
        switch (this.mode) {
            case 0: {
                OrderHistoryItem orderHistoryItem = this.order;
                Context context = this.context;
                try {
                    // AppPreferences.currentUser is read when invoke runs, not at construction, so
                    // the name reflects the value held at tap time.
                    User user = AppPreferences.currentUser;
                    Object orderNumber = orderHistoryItem.getOrderNumber();
                    if (orderNumber == null) {
                        orderNumber = orderHistoryItem.getId();
                    }
                    if (user == null || (name = user.getName()) == null) {
                        name = "-";
                    }
                    // Line breaks are written directly as %0A in the literal, and the order number
                    // and name are appended as they are, so this text goes into the link without a
                    // separate encoding pass.
                    String message = "Halo Admin Toko Contoh,%0A%0ASaya ingin konfirmasi pesanan yang dibatalkan.%0ANo. Pesanan: " + orderNumber + "%0AAtas Nama: " + name;
                    String url = "https://api.whatsapp.com/send?phone=620000000000&text=" + message;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    // startActivity throws ActivityNotFoundException when nothing can open the
                    // link; the catch below turns that into the toast.
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Gagal membuka WhatsApp", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OrderHistoryItem orderHistoryItem = this.order;
                Context context = this.context;
                try {
                    User user = AppPreferences.currentUser;
                    Object orderNumber = orderHistoryItem.getOrderNumber();
                    if (orderNumber == null) {
                        orderNumber = orderHistoryItem.getId();
                    }
                    if (user == null || (name = user.getName()) == null) {
                        name = "-";
                    }
                    // Same layout as the cancelled-order branch; only the sentence about the
                    // payment differs.
                    String message = "Halo Admin Toko Contoh,%0A%0ASaya ingin konfirmasi pembayaran yang gagal.%0ANo. Pesanan: " + orderNumber + "%0AAtas Nama: " + name;
                    String url = "https://api.whatsapp.com/send?phone=620000000000&text=" + message;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Gagal membuka WhatsApp", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                OrderHistoryItem orderHistoryItem = this.order;
                Context context = this.context;
                try {
                    User user = AppPreferences.currentUser;
                    Object orderNumber = orderHistoryItem.getOrderNumber();
                    if (orderNumber == null) {
                        // Boxing the id keeps orderNumber an Object, so either value is
                        // concatenated the same way.
                        orderNumber = Integer.valueOf(orderHistoryItem.getId());
                    }
                    String userName = user != null ? user.getName() : null;
                    if (userName == null) {
                        userName = "-";
                    }
                    String formatPrice = app.invoice.style.ReceiptPrinter.INSTANCE.formatRupiah(orderHistoryItem.getTotalAmount());
                    String message = "Halo Admin Toko Contoh,\n\nSaya ingin konfirmasi pesanan:\nNo. Pesanan: " + orderNumber + "\nAtas Nama: " + userName + "\nTotal: " + formatPrice + "\n\nMohon diproses, terima kasih!";
                    // This branch uses real newlines and encodes the whole message with URLEncoder
                    // in UTF-8. Spaces become '+', newlines become %0A and ':' becomes %3A, so
                    // "No. Pesanan: 12" becomes "No.+Pesanan%3A+12". The total shown comes from
                    // ReceiptPrinter.formatRupiah.
                    String encodedMessage = URLEncoder.encode(message, "UTF-8");
                    String url = "https://api.whatsapp.com/send?phone=620000000000&text=" + encodedMessage;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                } catch (Exception e) {
                    // Only this branch also prints the stack trace before showing the toast.
                    e.printStackTrace();
                    Toast.makeText(context, "Gagal membuka WhatsApp", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
