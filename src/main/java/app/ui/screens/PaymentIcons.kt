package app.ui.screens

import com.simplevapestore.app.R

/**
 * The picture shown for a payment method on the checkout's payment card: the QRIS code for "qris",
 * otherwise the method's logo.
 */
object PaymentIcons {
    fun iconFor(method: String?): Int = when (method) {
        "qris" -> R.drawable.pay_qris
        "ewallet" -> R.drawable.pay_ewallet
        "cod" -> R.drawable.pay_cod
        else -> R.drawable.pay_bank
    }
}
