/*
 * Drives AddAddressScreen through Compose under Robolectric, with TestBackend started and user 3
 * signed in. setUp hosts the screen in a two-route NavHost and navigates from a plain "Daftar
 * Alamat" text to add_address. A finished save must therefore return to that text. The tests fill
 * fields by label, press "Simpan Alamat", and check the latest toast and the addresses the server
 * lists for user 3.
 */
package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AddAddressScreenTest {
    @get:Rule
    // Screen coroutines resume on the main thread, as on a device, rather than on the network thread.
    val rule = createComposeRule(Dispatchers.Main)

    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        TestBackend.start()
        // User 3 is the id whose addresses savedAddresses reads back from the server.
        AppPreferences.currentUser = User(id = 3, name = "Sari", email = "sari@shop.test")
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "address") {
                composable("address") { Text("Daftar Alamat") }
                composable("add_address") { AddAddressScreen(nav) }
            }
        }
        // Navigating after composition puts the "address" route under the form on the back stack.
        // After a save, the test waits for its text to reappear.
        rule.runOnIdle { nav.navigate("add_address") }
        // Waits for the form's first label before any test starts typing.
        rule.waitUntil(timeoutMillis = 10_000) { rule.onAllNodesWithText("Nama Penerima").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Scrolls each field into view first, since lower fields of the form can sit below the visible
     * area.
     */
    private fun fill(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextInput(text)

    private fun savedAddresses() = runBlocking { RetrofitClient.instance.getUserAddresses(3).data }

    @Test
    fun aSavedAddressIsListedForTheUser() {
        fill("Nama Penerima", "Sari Dewi")
        fill("Nomor Telepon", "081200000003")
        fill("Alamat (Jalan, No.)", "Jl. Merdeka 10")
        fill("RT/RW", "01/02")
        fill("Kelurahan", "Gambir")
        fill("Kecamatan", "Gambir")
        fill("Kota/Kabupaten", "Jakarta Pusat")
        fill("Provinsi", "DKI Jakarta")
        fill("Kode Pos", "10110")
        rule.onNodeWithText("Simpan Alamat").performScrollTo().performClick()
        rule.waitUntil(timeoutMillis = 10_000) { rule.onAllNodesWithText("Daftar Alamat").fetchSemanticsNodes().isNotEmpty() }
        assertEquals("Alamat berhasil disimpan", ShadowToast.getTextOfLatestToast())
        val saved = savedAddresses().single()
        // The street, RT/RW, Kel. and Kec. parts are expected to be joined into addressLine with
        // commas, while the city is stored separately.
        assertEquals("Jl. Merdeka 10, RT/RW 01/02, Kel. Gambir, Kec. Gambir" to "Jakarta Pusat", saved.addressLine to saved.city)
    }

    @Test
    fun anIncompleteFormSendsNothing() {
        fill("Nama Penerima", "Sari Dewi")
        rule.onNodeWithText("Simpan Alamat").performScrollTo().performClick()
        // runOnIdle lets the click's handling finish before the toast text is read.
        rule.runOnIdle { assertEquals("Mohon lengkapi semua data", ShadowToast.getTextOfLatestToast()) }
        // With only the name filled in, the server's list for user 3 must stay empty.
        assertEquals(emptyList<Any>(), savedAddresses())
    }
}
