/*
 * Checks that AddressScreen lists user 2's saved address from TestBackend, and that "Hapus"
 * removes it both from the screen and from the server. The test adds no address itself, so the
 * address and recipient asserted here come from the backend's data for user 2.
 */
package app.ui.screens

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AddressScreenTest {
    @get:Rule
    val rule = createComposeRule(Dispatchers.Main)

    @Test
    fun theSavedAddressIsListedAndDeleteRemovesIt() {
        TestBackend.start()
        AppPreferences.currentUser = User(id = 2, name = "Budi", email = "budi@shop.test")
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "address") { composable("address") { AddressScreen(nav) } }
        }
        // The list row shows street, city, province and postcode joined by commas.
        rule.waitForText("Jl. Sudirman 5, Jakarta Selatan, DKI Jakarta, 12920")
        rule.onNodeWithText("Budi Santoso").assertExists()
        // The top bar's title comes from DetailLambdas' title lambda.
        rule.onNodeWithText("Alamat Pengiriman").assertExists()

        // onNodeWithText needs exactly one match, so user 2 must have exactly one address with one
        // delete button.
        rule.onNodeWithText("Hapus").performClick()
        rule.waitForText("Belum ada alamat tersimpan")
        // After the empty text appears, the server is asked directly to confirm the delete reached
        // it.
        assertTrue(runBlocking { RetrofitClient.instance.getUserAddresses(2).data }.isEmpty())
    }
}
