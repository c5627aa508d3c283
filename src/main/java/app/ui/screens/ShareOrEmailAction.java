/*
 * Handles two button actions, chosen by constructor. Mode 0 emails the value held in state, taking
 * the address from the last Google Sign-In account and otherwise from AppPreferences.currentUser.
 * It shows a toast when neither source gives a usable address. Mode 1 reads a ProductDetail from
 * state and opens a share chooser whose text names the product, its formatted price and its id.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.MutableState;

import app.invoice.style.AppPreferences;
import com.example.vapestore.data.ProductDetail;
import com.example.vapestore.data.User;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class ShareOrEmailAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final MutableState state;
    public RowScope scope;

    /**
     * Builds mode 0, where state must hold the String to send.
     */
    public ShareOrEmailAction(Context context, RowScopeInstance scope, MutableState state) {
        this.mode = 0;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                MutableState state = this.state;

                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);

                String email = null;
                if (account != null) {
                    email = account.getEmail();
                }
                // The stored user is checked only when there is no signed-in account or the
                // account's email is null.
                if (email == null) {
                    final User currentUser = AppPreferences.currentUser;
                    if (currentUser != null) {
                        email = currentUser.getEmail();
                    } else {
                        email = null;
                    }
                }

                // An address that is null, empty or whitespace-only goes to the toast branch
                // instead.
                if (email != null && !kotlin.text.StringsKt.isBlank(email)) {
                    final Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + email));
                    intent.putExtra("android.intent.extra.SUBJECT", "Password Akun TokoContoh");
                    // The state value is cast to String, so a non-String value throws here.
                    intent.putExtra("android.intent.extra.TEXT", "Ini password acak Anda: " + (String)state.getValue());
                    // A failure to start the mail activity, for example when no app handles
                    // mailto, is caught so the click does not crash.
                    try {
                        context.startActivity(intent);
                    } catch (Throwable t) {
                        kotlin.ResultKt.createFailure(t);
                    }
                } else {
                    Toast.makeText(context, "Email tidak tersedia", Toast.LENGTH_SHORT).show();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final MutableState state = this.state;
                final Context context = this.context;
                // A null value means the product is not available yet, and the share is refused
                // with a toast.
                final ProductDetail product = (ProductDetail)state.getValue();

                if (product != null) {
                    final String name = product.getName();
                    // Only the price is formatted, through ReceiptPrinter.formatRupiah. The name
                    // and id are inserted as they are.
                    final String price = app.invoice.style.ReceiptPrinter.INSTANCE.formatRupiah(product.getPrice());
                    final int id = product.getId();

                    // The name sits between asterisks, and the id ends the link line. For example,
                    // product 42 yields a link ending in /product/42.
                    final String text = "Hai! Cek produk *" +
                            name +
                            "* ini di TokoContoh!\n\nHarga: " +
                            price +
                            "\n\nLihat selengkapnya: https://shop.example/product/" + id;

                    final Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Cek produk ini di TokoContoh!");
                    intent2.putExtra("android.intent.extra.TEXT", text);
                    // Wrapping the intent in a chooser lets the user pick the target app each
                    // time.
                    context.startActivity(Intent.createChooser(intent2, "Bagikan ke WhatsApp / Lainnya"));
                } else {
                    Toast.makeText(context, "Data produk belum siap", Toast.LENGTH_SHORT).show();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 1, where state holds a nullable ProductDetail.
     */
    public ShareOrEmailAction(RowScope scope, MutableState state, Context context) {
        this.mode = 1;
        this.scope = scope;
        this.state = state;
        this.context = context;
    }
}
