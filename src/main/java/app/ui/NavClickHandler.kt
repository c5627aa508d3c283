/*
 * Click handler that picks its action by kind. Kinds 0 to 3 set visible to false and then either
 * pop the back stack or navigate to a fixed route. Kind 4 opens the product form for the
 * ProductDetail held in visible. Every other kind logs the user out. The one visible state is used
 * as a flag, as a product holder and, on logout, is set to null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.invoice.style.AppPreferences
import androidx.navigation.NavOptionsBuilder
import app.ui.screens.ScreenActions
import com.example.vapestore.data.ProductDetail

class NavClickHandler(val navController: NavController, val visible: MutableState<Any?>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                visible.value = false
                navController.popBackStack()
            }
            1 -> {
                visible.value = false
                navController.popBackStack()
            }
            2 -> {
                visible.value = false
                navController.navigate("address")
            }
            3 -> {
                visible.value = false
                val options = navOptions(androidx.compose.ui.text.f_2(27))
                navController.navigate("order_history?status=1", options)
            }
            4 -> {
                // This reads the product from visible without changing it, and the product's id
                // becomes the productId query parameter.
                navController.navigate("admin_product_form?productId=" + (visible.value as ProductDetail?)?.id)
            }
            else -> {
                // Log out: clear the stored session and admin data, then go to the login screen
                val context = navController.context
                // The in-memory session fields are cleared directly, so they are already empty
                // while apply() is still writing the stored removals.
                AppPreferences.currentUser = null
                val prefs = AppPreferences.getEncryptedPrefs(context)
                val edit = prefs.edit()
                edit.remove("user")
                edit.remove("access_token")
                edit.remove("is_admin")
                edit.remove("admin_otp")
                edit.remove("admin_gate_role")
                edit.remove("admin_gate_secret")
                edit.remove("refund_states")
                AppPreferences.accessToken = null
                AppPreferences.adminOtp = 0
                AppPreferences.adminGateRole = null
                AppPreferences.adminGateSecret = null
                // These removals go into the same editor, so the single apply() below commits
                // every removed key together.
                edit.remove("stamped_orders")
                edit.remove("reviewed_orders")
                edit.apply()
                // visible is cleared before navigating, so it no longer holds the previous value
                // when the login route opens.
                visible.value = null
                val loginOptions = navOptions(ScreenActions(20) as NavOptionsBuilder.() -> Unit)
                navController.navigate("login", loginOptions)
            }
        }
    }
}
