/*
 * Click action that copies text from a UserAddress into a ClipboardManager as an unstyled
 * AnnotatedString, then shows a short "Tersalin" toast. The actionId picks whether the recipient
 * name and phone or the full address line is built.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import com.example.vapestore.data.UserAddress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyAddressAction implements Function0 {
    // 0 copies name and phone, any other value copies the full address.
    public final int actionId;
    public final UserAddress address;
    public final ClipboardManager clipboard;
    /**
     * Used only to show the toast.
     */
    public final Context context;

    /**
     * The parameter order differs from the field order, and actionId comes last here.
     */
    public CopyAddressAction(UserAddress userAddress, ClipboardManager clipboardManager, Context context, int actionId) {
        this.actionId = actionId;
        this.address = userAddress;
        this.clipboard = clipboardManager;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboardManager;
        switch (this.actionId) {
            case 0:
                // For recipient name R and phone P the copied text is "R | P". Unlike the postal
                // code, these values are not null-checked, and Java concatenation would write a
                // null as "null".
                AnnotatedString annotatedString = new AnnotatedString(this.address.getRecipientName() + " | " + this.address.getPhone(), kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                // setText replaces whatever the clipboard held before.
                this.clipboard.setText(annotatedString);
                Toast.makeText(this.context, "Tersalin", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                String addressLine = this.address.getAddressLine();
                String city = this.address.getCity();
                String province = this.address.getProvince();
                String postalCode = this.address.getPostalCode();
                // A null postal code becomes empty, so the text ends in a trailing ", ": with line
                // A, city C and province P it reads "A, C, P, ".
                if (postalCode == null) {
                    postalCode = "";
                }
                // The two empty lists mean no span or paragraph styles are attached.
                AnnotatedString annotatedString2 = new AnnotatedString(addressLine + ", " + city + ", " + province + ", " + postalCode, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                clipboardManager = this.clipboard;
                clipboardManager.setText(annotatedString2);
                Toast.makeText(this.context, "Tersalin", Toast.LENGTH_SHORT).show();
                break;
            // Reached for any actionId other than 0 and 1, such as 2 or -1, and builds the same
            // text as case 1.
            default:
                String addressLine2 = this.address.getAddressLine();
                String city2 = this.address.getCity();
                String province2 = this.address.getProvince();
                String postalCode2 = this.address.getPostalCode();
                if (postalCode2 == null) {
                    postalCode2 = "";
                }
                AnnotatedString annotatedString3 = new AnnotatedString(addressLine2 + ", " + city2 + ", " + province2 + ", " + postalCode2, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                clipboardManager = this.clipboard;
                clipboardManager.setText(annotatedString3);
                Toast.makeText(this.context, "Tersalin", Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
