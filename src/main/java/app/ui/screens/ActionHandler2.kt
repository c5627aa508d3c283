/*
 * Handles a click for two different screens: the login button and the add-to-cart button on a
 * product screen. Each constructor fixes mode and packs that screen's states into the same generic
 * slots. invoke reads mode and casts the slots back to their real types. The login path checks a
 * stored lock time and empty fields, raises the loading flag, then launches loginTaskInternal. The
 * cart path checks the variant choice and launches addToCartAnimation. Both paths hand the work to
 * the supplied coroutine scope and return at once.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.IntSize
import app.chat.CartController
import app.invoice.style.AppPreferences
import androidx.navigation.NavController
import com.example.vapestore.data.ProductDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implementing Function0<Unit> lets an instance be passed anywhere a () -> Unit click callback is
 * expected.
 */
class ActionHandler2 : Function0<Unit> {

    // 0: submits the login form, 1: adds the shown product to the cart
    val mode: Int
    val context: Context
    val scope: CoroutineScope
    /**
     * What each slot holds depends on mode, as set by the two constructors. invoke must cast a
     * slot only to the type its mode stored there.
     */
    val firstState: MutableState<*>
    val secondState: MutableState<*>
    val thirdState: MutableState<*>
    val fourthState: MutableState<*>
    val fifthValue: Any
    val sixthValue: Any
    val controller: Any

    /**
     * Login form: the first to third states are email, password and loading flag; the fourth
     * to sixth are the login step, the OTP-sent flag and the OTP input that LoginTask sets when
     * the server asks for an admin OTP.
     */
    constructor(
        context: Context,
        email: MutableState<String>,
        password: MutableState<String>,
        isLoading: MutableState<Boolean>,
        loginStep: MutableState<String>,
        otpSent: MutableState<Boolean>,
        otpInput: MutableState<String>,
        scope: CoroutineScope,
        navController: NavController
    ) {
        mode = 0
        this.context = context
        this.scope = scope
        firstState = email
        secondState = password
        thirdState = isLoading
        fourthState = loginStep
        fifthValue = otpSent
        sixthValue = otpInput
        controller = navController
    }

    /**
     * Add-to-cart setup. The first four slots get product, quantity, auto-scroll flag and image
     * size. The fifth and sixth get the variant map and animation target, and controller gets the
     * cart controller.
     */
    constructor(
        selectedVariants: SnapshotStateMap<String, String>,
        context: Context,
        scope: CoroutineScope,
        product: MutableState<ProductDetail?>,
        target: Animatable<Float, AnimationVector1D>,
        cartController: CartController,
        quantity: MutableState<Int>,
        autoScrolled: MutableState<Boolean>,
        imageSize: MutableState<IntSize>
    ) {
        mode = 1
        this.context = context
        this.scope = scope
        firstState = product
        secondState = quantity
        thirdState = autoScrolled
        fourthState = imageSize
        fifthValue = selectedVariants
        sixthValue = target
        controller = cartController
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {

        // Any mode other than 0 takes the cart path, though only 0 and 1 are ever assigned.
        if (this.mode != 0) {

            val selectedVariants = fifthValue as SnapshotStateMap<String, String>
            val target = sixthValue as Animatable<Float, AnimationVector1D>
            val cartController = controller as CartController
            val productState = firstState as MutableState<ProductDetail?>

            // The product state must already hold a loaded product when the button is tapped; a
            // null value throws here.
            val product = productState.value!!

            // When the variant check fails, the handler returns before any coroutine is launched.
            if (!validateVariantSelection(product, selectedVariants, context)) return

            val quantity = secondState as MutableState<Int>
            val autoScrolled = thirdState as MutableState<Boolean>
            val imageSize = fourthState as MutableState<IntSize>

            // The animation runs in the scope's coroutine, so invoke returns without waiting for
            // it. The product is passed as its state, not as the unwrapped value.
            scope.launch {

                addToCartAnimation(
                    target = target,
                    cartController = cartController,
                    selectedVariants = selectedVariants,
                    context = context,
                    quantity = quantity,
                    autoScrolled = autoScrolled,
                    imageSize = imageSize,
                    product = productState
                )
            }
            return
        }

        val navController = controller as NavController
        val otpSent = fifthValue as MutableState<Boolean>
        val otpInput = sixthValue as MutableState<String>

        // The lock end time comes from stored prefs, so it survives the screen being rebuilt; 0
        // means no lock.
        val lockUntilMillis = AppPreferences.getEncryptedPrefs(context).getLong("login_lock_until", 0L)
        val now = System.currentTimeMillis()
        // A lock time in the past, or the default 0, yields remaining 0, so the login continues.
        val remaining = if (lockUntilMillis > now) lockUntilMillis - now else 0L

        if (remaining > 0L) {
            // Integer division truncates. For example, remaining 125000 ms gives 2 minutes and 5
            // seconds. A remaining 900 ms shows 0m 0s but still blocks the login.
            val minutes = (remaining / 60000).toInt()
            val seconds = ((remaining % 60000) / 1000).toInt()

            Toast.makeText(
                context,
                "Akun terkunci. Coba lagi dalam ${minutes}m ${seconds}s",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val email = firstState as MutableState<String>
        val password = secondState as MutableState<String>

        // Only truly empty strings are rejected; a value of spaces passes this check.
        if (email.value.isEmpty() || password.value.isEmpty()) {
            Toast.makeText(
                context,
                "Mohon isi email dan password",
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val isLoading = thirdState as MutableState<Boolean>
        // The loading flag is raised on the calling thread before the login coroutine starts.
        setCriticalLoading(isLoading, true)

        val loginStep = fourthState as MutableState<String>

        // loginTaskInternal gets the same scope, the controller and every form state, including
        // the OTP step states.
        scope.launch {
            loginTaskInternal(
                context = context,
                navController = navController,
                scope = scope,
                emailState = email,
                passwordState = password,
                loadingState = isLoading,
                loginStep = loginStep,
                otpSent = otpSent,
                otpInput = otpInput
            )
        }
    }

}
