/*
 * Tests the admin product form against TestBackend, which is started before each test, with an
 * admin signed in first. The first test calls the save and delete suspend functions directly and
 * checks the result through RetrofitClient. The other two compose AdminProductFormScreen and drive
 * it through its text and clicks. AppPreferences.adminGateRole is set in each UI test: with
 * "admin" the form fields are reached directly, and with null the test has to pass the OTP and
 * password gate first.
 */
package app.ui.screens

import android.content.Context
import androidx.activity.ComponentActivity
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.BuildConfig
import com.example.vapestore.data.Category
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AdminProductFormTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * The application context gives a real cache directory for the cover file and is what each
     * throwaway NavController is built on.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun aNewProductWithCoverAndStockIsListedAndDeletingItRemovesIt() {
        AdminSession.signInAdmin()
        val cover = File(context.cacheDir, "cover-test.jpg")
        // Writes a real 40x40 JPEG, so the Uri points at a file the save can read.
        cover.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val coverUri = Uri.fromFile(cover)
        // single throws unless the backend's category list has exactly one category named
        // "Device", so the test depends on that seed data.
        val device = runBlocking { RetrofitClient.instance.getCategories() }.data.single { it.name == "Device" }
        val saving = mutableStateOf(false)

        runBlocking {
            // The assertions below tie the text fields to the stored product: "250000" must come
            // back as price 250000.0 and "7" as stock 7. The saving flag is passed in so the test
            // can check that it is cleared afterwards.
            saveProductAction(
                context, mutableStateListOf(coverUri), null, NavController(context),
                mutableStateOf("Pod Mini X"), mutableStateOf("Pod kecil"), mutableStateOf("250000"),
                mutableStateOf<Category?>(device), mutableStateOf(emptyList()), saving, mutableStateOf("7"),
                mutableStateOf<Uri?>(coverUri), mutableStateOf(false), mutableStateOf(""), mutableStateOf("")
            )
        }

        assertEquals("Berhasil: Produk ditambahkan", ShadowToast.getTextOfLatestToast())
        // The save must set its in-progress flag back to false once it finishes.
        assertFalse(saving.value)
        // limit = 100 keeps the new product on the first page, and single also fails if the save
        // ran twice and listed it twice.
        val listed = runBlocking { RetrofitClient.instance.getProducts(limit = 100) }.data.single { it.name == "Pod Mini X" }
        assertEquals(7, listed.stock)
        assertEquals(250000.0, listed.price, 0.0)

        // The form's delete dialog removes it on the server.
        val deleting = mutableStateOf(false)
        // Deletes by the id the server gave the product, not by its name.
        runBlocking { androidx.room.deleteProduct(context, listed.id, NavController(context), deleting) }
        assertEquals("Produk berhasil dihapus", ShadowToast.getTextOfLatestToast())
        assertFalse(deleting.value)
        // none passes only if no product with this name remains on the server.
        assertTrue(runBlocking { RetrofitClient.instance.getProducts(limit = 100) }.data.none { it.name == "Pod Mini X" })
    }

    @Test
    fun aCategoryPickedFromTheDropdownShowsInTheField() {
        AdminSession.signInAdmin()
        AppPreferences.adminGateRole = "admin"
        rule.setAppContent { AdminProductFormScreen(NavController(context), null) }

        rule.onNodeWithText("Kategori").assertExists()
        // The category field may be below the visible area, so it is scrolled into view before the
        // click.
        rule.onNodeWithText("Pilih Kategori").performScrollTo().performClick()
        // Categories load from the backend, so the menu item appears only after that request.
        rule.waitForText("Device")
        rule.onNodeWithText("Device").performClick()

        // The menu closes and the field shows the picked category in place of its prompt.
        rule.waitFor {
            // Exactly one "Device" node means the open menu's item is gone and only the field
            // still shows the name.
            rule.onAllNodesWithText("Pilih Kategori").fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodesWithText("Device").fetchSemanticsNodes().size == 1
        }
    }

    @Test
    fun theFormsOwnGateOpensOnlyForTheAdminPassword() {
        AdminSession.signInAdmin()
        AppPreferences.adminGateRole = null
        rule.setAppContent { AdminProductFormScreen(NavController(context), null) }

        // The OTP step must be passed before the password field appears.
        rule.onNodeWithText("Masukkan OTP").performTextInput("123456")
        rule.onNodeWithText("Verifikasi OTP").performClick()
        rule.onNodeWithText("Password Akses").performTextInput("rahasia")
        rule.onNodeWithText("Buka").performClick()
        rule.waitForToast("Password salah")
        // An absent "Nama Produk" field shows that the wrong password kept the gate closed.
        assertTrue(rule.onAllNodesWithText("Nama Produk").fetchSemanticsNodes().isEmpty())

        // Replacing the text, rather than appending to it, clears "rahasia" before the correct
        // password goes in.
        rule.onNodeWithText("Password Akses").performTextReplacement(BuildConfig.ADMIN_PASSWORD)
        rule.onNodeWithText("Buka").performClick()
        rule.waitForText("Nama Produk")
    }
}
