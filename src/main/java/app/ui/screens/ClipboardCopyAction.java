/*
 * Copies a fixed string to the Compose clipboard when invoked and confirms with a short toast. The
 * mode chosen at construction only selects the toast message. Modes 0, 1 and 2 break out of the
 * switch and show the generic copied message below it. Mode 3 and any other value return early
 * with the order-number message.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class ClipboardCopyAction implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which confirmation toast appears. The copied text is the same in every mode.
     */
    public final int mode;
    public final ClipboardManager clipboard;
    public final String text;
    public final Context context;

    /**
     * Stores the references without checks, so a null clipboard or context fails only when invoke
     * runs.
     */
    public ClipboardCopyAction(final ClipboardManager clipboard, final String text, final Context context, final int mode) {
        this.mode = mode;
        this.clipboard = clipboard;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        Context context;
        switch (mode) {
            default: {
                // The plain string is wrapped in an AnnotatedString with empty style lists because
                // the clipboard setter takes styled text.
                AnnotatedString annotatedString = new AnnotatedString(this.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                this.clipboard.setText(annotatedString);
                Toast.makeText(this.context, "No. Pesanan Disalin", Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AnnotatedString annotatedString = new AnnotatedString(this.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                this.clipboard.setText(annotatedString);
                Toast.makeText(this.context, "No. Pesanan Disalin", Toast.LENGTH_SHORT).show();
                return kotlin.Unit.INSTANCE;
            }
            // Cases 0 to 2 only copy and break, leaving the toast to the shared code after the
            // switch. For example, mode 1 shows the generic copied message.
            case 2: {
                AnnotatedString annotatedString = new AnnotatedString(this.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                this.clipboard.setText(annotatedString);
                context = this.context;
                break;
            }
            case 1: {
                AnnotatedString annotatedString = new AnnotatedString(this.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                this.clipboard.setText(annotatedString);
                context = this.context;
                break;
            }
            case 0: {
                AnnotatedString annotatedString = new AnnotatedString(this.text, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                this.clipboard.setText(annotatedString);
                context = this.context;
                break;
            }
        }
        // Reached only from cases 0, 1 and 2, each of which assigns context, so it is always set
        // here.
        final Context context2 = context;
        Toast.makeText(context2, "Tersalin", Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
