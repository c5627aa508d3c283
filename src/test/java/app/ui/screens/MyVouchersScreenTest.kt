/*
 * Sets a signed-in user locally, without a server login, and checks that the voucher screen lists
 * that user's voucher from the backend's starting data by its code.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyVouchersScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theUsersVouchersAreListedWithTheirCodes() {
        TestBackend.start()
        AppPreferences.currentUser = User(id = 2, name = "Budi", email = "budi@shop.test")
        // A bare NavController on the activity is enough, since the test never navigates.
        rule.setAppContent { MyVouchersScreen(NavController(rule.activity)) }
        // The starting data's one voucher of Budi's (OrderListContent's row, VoucherItemContent).
        rule.waitForText("Kode: HEMAT10")
    }
}
