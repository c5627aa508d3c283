/*
 * Shows one of three fixed short toasts, chosen by the kind given at construction. Kind 0 and kind
 * 1 have their own messages, and any other kind shows the cache-cleared message.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastAction implements Function0 {
    public final int kind;
    public final Context context;

    public ToastAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        // Toast.makeText needs a thread that has a Looper, so invoke should run where UI callbacks
        // run.
        switch (i) {
            case 0:
                Toast.makeText(context, "Foto terkirim", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(context, "Lokasi terkirim", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, "Cache berhasil dibersihkan", Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
