package drawables

import app.ui.screens.PaymentIcons

/** The logo drawn beside a checkout option, looked up by the option's key. */
fun optionLogoRes(key: String): Int = PaymentIcons.iconFor(key)
