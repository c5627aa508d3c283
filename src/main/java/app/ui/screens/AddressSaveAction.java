/*
 * Starts an address save in the background when clicked. Each invoke reads the held address's id,
 * wraps it in a new AddressSaveCoroutine together with the user, context, coroutine scope and four
 * form-field states, and launches that coroutine in the stored scope. invoke returns Unit at once
 * and does not wait for the coroutine.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.example.vapestore.data.User;
import com.example.vapestore.data.UserAddress;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0, so it can be passed on as a no-argument callback. All its state comes from
 * the constructor and stays fixed for the life of the instance.
 */
public final class AddressSaveAction implements Function0 {
    public final int stepIndex;
    public final UserAddress address;
    public final CoroutineScope scope;
    public final User user;
    public final Context context;
    public final MutableState nameState;
    public final MutableState phoneState;
    public final MutableState cityState;
    public final MutableState postalState;

    public AddressSaveAction(UserAddress address, CoroutineScope scope, User user, Context context, MutableState nameState, MutableState phoneState, MutableState cityState, MutableState postalState, int flag) {
        // The constructor's last parameter, flag, is stored as stepIndex and chosen on in invoke:
        // 0 picks one argument order, and any other value picks the other.
        this.stepIndex = flag;
        this.address = address;
        this.scope = scope;
        this.user = user;
        this.context = context;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.cityState = cityState;
        this.postalState = postalState;
    }

    @Override
    public final Object invoke() {
        // The id is read when invoke runs, not in the constructor, so it is whatever the address
        // object holds at that moment.
        int addressId = this.address.getId();
        AddressSaveCoroutine lambda;
        // Both branches pass the same values. They differ only in whether nameState comes before
        // or after scope, and Java resolves that by parameter type to different
        // AddressSaveCoroutine constructors. For example, stepIndex 0 takes the first form, while
        // 1 or -3 take the second.
        switch (stepIndex) {
            case 0:
                lambda = new AddressSaveCoroutine(this.user, addressId, this.context, this.nameState, this.scope, this.phoneState, this.cityState, this.postalState, null);
                break;
            default:
                lambda = new AddressSaveCoroutine(this.user, addressId, this.context, this.scope, this.nameState, this.phoneState, this.cityState, this.postalState, null);
                break;
        }
        // A new coroutine object is launched on every invoke, so two quick clicks start two
        // independent saves.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, lambda);
        return Unit.INSTANCE;
    }
}
