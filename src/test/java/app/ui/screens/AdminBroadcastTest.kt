/*
 * Calls SendBroadcastLambda directly, without composing a screen. It checks that an admin's
 * broadcast is stored and its form cleared, while a customer's is refused and keeps its text. The
 * sender's id comes from an AdminSession sign-in, and results are read from the server's
 * notifications and the lambda's own states.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import backend.TestBackend
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminBroadcastTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    /**
     * The states passed are, in order: the sending flag, title, body, a "promo" value and an empty
     * string. runBlocking waits for the suspend call to return, so the caller reads final state
     * values from the returned object.
     */
    private fun send(adminId: Int, title: String, body: String): SendBroadcastLambda {
        val broadcast = SendBroadcastLambda(
            adminId, context, NavHostController(context), mutableStateOf(false),
            mutableStateOf(title), mutableStateOf(body), mutableStateOf("promo"), mutableStateOf("")
        )
        runBlocking { broadcast() }
        return broadcast
    }

    /**
     * Stored notification titles; a null data list counts as none.
     */
    private fun storedTitles() = runBlocking { RetrofitClient.instance.getNotifications() }.data.orEmpty().map { it.title }

    @Test
    fun aBroadcastIsStoredAndTheFormCleared() {
        val admin = AdminSession.signInAdmin()
        val broadcast = send(admin.id, "Promo Akhir Tahun", "Diskon 20% semua liquid")
        assertTrue("Promo Akhir Tahun" in storedTitles())
        assertEquals("", broadcast.titleState.value)
        assertEquals("", broadcast.bodyState.value)
        // The sending flag must be back to false once the send completes.
        assertFalse(broadcast.isSending.value)
        assertEquals("Broadcast berhasil dikirim!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCustomerCannotBroadcastAndKeepsTheText() {
        val customer = AdminSession.signInCustomer()
        val broadcast = send(customer.id, "Bukan admin", "Pesan")
        assertFalse("Bukan admin" in storedTitles())
        assertEquals("Bukan admin", broadcast.titleState.value)
        // The failure toast carries the server's refusal text after "Gagal: ".
        assertEquals("Gagal: Hanya admin", ShadowToast.getTextOfLatestToast())
    }
}
