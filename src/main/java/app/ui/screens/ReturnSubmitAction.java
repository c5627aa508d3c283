/*
 * A click action with two modes, chosen by which constructor ran. Mode 0 launches VerifyOtpAction
 * on the captured coroutine scope with the nine captured values. Mode 1 checks a refund request in
 * a fixed order: a signed-in user, a chosen reason, text for the "other" reason, and at least one
 * photo. It shows a short Toast at the first failure; otherwise it raises the in-progress flag and
 * launches SubmitRefundEvidence. ScreenButtonLambda builds both modes and remembers them across
 * recompositions.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.invoice.style.AppPreferences;
import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnSubmitAction implements Function0 {
    public final int branch;

    public final Context context;
    /**
     * Typed Object because mode 0 stores a MutableState here and mode 1 a SnapshotStateList. The
     * cast in invoke must match the mode.
     */
    public final Object photos;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * State fields are named by slot, not by use. In mode 1, submittingState holds the chosen
     * reason key, reasonState the free-text reason, and otherReasonState the in-progress Boolean
     * that disables ScreenButtonLambda's submit button.
     */
    public final MutableState submittingState;
    public final MutableState reasonState;
    public final MutableState otherReasonState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final androidx.navigation.NavController navigator;
    /**
     * Mode 0 stores a MutableState here and mode 1 an OrderHistoryItem.
     */
    public final Object orderItem;

    /**
     * In the mode 1 constructor, the fourth and fifth states go to errorState and loadingState,
     * the same slots the mode 0 constructor fills.
     */
    public ReturnSubmitAction(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SnapshotStateList snapshotStateList, OrderHistoryItem orderHistoryItem, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.navigation.NavController navController) {
        this.branch = 1;
        this.context = context;
        this.submittingState = mutableState;
        this.reasonState = mutableState2;
        this.otherReasonState = mutableState3;
        this.errorState = mutableState4;
        this.loadingState = mutableState5;
        this.photos = snapshotStateList;
        this.orderItem = orderHistoryItem;
        this.scope = coroutineScope;
        this.navigator = navController;
    }

    /**
     * In the mode 0 constructor, photos and orderItem receive the sixth and seventh states in that
     * order. invoke hands them back to VerifyOtpAction in the same order.
     */
    public ReturnSubmitAction(kotlinx.coroutines.CoroutineScope coroutineScope, Context context, androidx.navigation.NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.branch = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = navController;
        this.submittingState = mutableState;
        this.reasonState = mutableState2;
        this.otherReasonState = mutableState3;
        this.errorState = mutableState4;
        this.loadingState = mutableState5;
        this.photos = mutableState6;
        this.orderItem = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // The work is launched on the captured scope instead of running inline, so the
                // click returns at once.
                // Branch 0 is the login screen's OTP confirm (ScreenButtonLambda branch 0,
                // LoginScreen.kt:229): VerifyOtpAction's suspend invoke runs as the launched block.
                kotlin.jvm.functions.Function2 verifyOtpAction = (scope, continuation) -> new VerifyOtpAction().invoke(this.context, this.navigator, this.submittingState, this.reasonState, this.otherReasonState, this.errorState, this.loadingState, (MutableState) this.photos, (MutableState) this.orderItem, (kotlin.coroutines.Continuation) continuation);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, verifyOtpAction);
                return Unit.INSTANCE;
            default:
                SnapshotStateList photos = (SnapshotStateList) this.photos;
                OrderHistoryItem orderItem = (OrderHistoryItem) this.orderItem;
                // The signed-in user is read at click time, not when the action was built, so a
                // login that happens later is still seen.
                User user = AppPreferences.currentUser;
                Context context = this.context;
                // With no user, only the Toast runs: nothing is launched and the in-progress flag
                // is left unchanged.
                if (user == null) {
                    Toast.makeText(context, "Silakan login terlebih dahulu", Toast.LENGTH_SHORT).show();
                } else {
                    String str = (String) this.submittingState.getValue();
                    // A null reason key means no reason has been picked yet.
                    if (str == null) {
                        Toast.makeText(context, "Pilih alasan pengembalian", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the "other" key needs free text. Blank covers empty and
                        // whitespace-only text, so "  " is rejected.
                        if (str.equals("other") && kotlin.text.StringsKt.isBlank((String) this.reasonState.getValue())) {
                            Toast.makeText(context, "Isi alasan pada pilihan Lainnya", Toast.LENGTH_SHORT).show();
                        } else if (photos.isEmpty()) {
                            Toast.makeText(context, "Wajib melampirkan foto/video produk", Toast.LENGTH_SHORT).show();
                        } else {
                            // The flag is set before the launch, so ScreenButtonLambda's submit
                            // button, whose enabled value is the negation of this state, turns
                            // disabled at once and a second tap cannot start another submission.
                            this.otherReasonState.setValue(true);
                            SubmitRefundEvidence submitRefundEvidence = new SubmitRefundEvidence(photos, str, user, orderItem, context, this.navigator, this.reasonState, this.errorState, this.loadingState, this.otherReasonState, null);
                            kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, submitRefundEvidence);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
