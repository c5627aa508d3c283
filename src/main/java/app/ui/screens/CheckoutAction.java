/*
 * Handles the checkout button. When the address flag captured at construction is false, it shows a
 * toast and navigates to the "address" route. Otherwise it sets loading to true and launches
 * SubmitOrderCoroutine on the captured scope with the cart items, the CartController and every
 * form and result state. All inputs are fixed when the lambda is built, so addressValid reflects
 * the screen at that moment, not at click time.
 */
package app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import app.chat.CartController;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CheckoutAction implements Function0 {
    /**
     * A plain boolean copied at construction. A changed address is only seen by a newly built
     * CheckoutAction.
     */
    public final boolean addressValid;
    public final Context context;
    public final NavController navController;
    public final CoroutineScope scope;
    public final MutableState loading;
    public final List items;
    public final CartController repository;
    public final MutableState name;
    public final MutableState phone;
    public final MutableState address;
    public final MutableState city;
    public final MutableState postcode;
    public final MutableState detailState;
    public final MutableState note;
    public final MutableState paymentMethod;
    public final MutableState submitted;
    public final MutableState resultState;
    public final MutableState messageState;
    public final MutableState statusState;

    /**
     * Arguments are stored in the order given. mutableState through mutableState13 map to loading,
     * name, phone, address, city, postcode, detailState, note, paymentMethod, submitted,
     * resultState, messageState and statusState. Swapping two states at a call site still compiles
     * but mixes up the form fields.
     */
    public CheckoutAction(boolean z, Context context, NavController navController, CoroutineScope coroutineScope, MutableState mutableState, List list, CartController cartController, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13) {
        this.addressValid = z;
        this.context = context;
        this.navController = navController;
        this.scope = coroutineScope;
        this.loading = mutableState;
        this.items = list;
        this.repository = cartController;
        this.name = mutableState2;
        this.phone = mutableState3;
        this.address = mutableState4;
        this.city = mutableState5;
        this.postcode = mutableState6;
        this.detailState = mutableState7;
        this.note = mutableState8;
        this.paymentMethod = mutableState9;
        this.submitted = mutableState10;
        this.resultState = mutableState11;
        this.messageState = mutableState12;
        this.statusState = mutableState13;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!this.addressValid) {
            Toast.makeText(this.context, "Silakan isi alamat pengiriman terlebih dahulu", Toast.LENGTH_SHORT).show();
            // On this path no order is submitted and loading is left untouched.
            this.navController.navigate("address", null, null);
        } else {
            // Set before the launch so loading is already true when invoke returns; the same state
            // is also passed to the coroutine.
            this.loading.setValue(Boolean.TRUE);
            // The launch uses no extra context and default start, so the order job runs in the
            // scope's own context and is cancelled along with that scope.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitOrderCoroutine(this.items, this.context, this.repository, this.loading, this.name, this.phone, this.address, this.city, this.postcode, this.detailState, this.note, this.paymentMethod, this.submitted, this.resultState, this.messageState, this.statusState, null));
        }
        return Unit.INSTANCE;
    }
}
