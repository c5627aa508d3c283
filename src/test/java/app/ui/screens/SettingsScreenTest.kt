/*
 * Tests the settings screen on a tall screen: the update check against the server's version, the
 * order of the list's groups, About Us, account deletion, and a notification category that is
 * switched off. startBackendWithServerVersion edits the backend's data file and points the
 * stubs.data property at the edited copy before restarting; the @After method clears that property
 * again, so later tests start from the plain data. The rule runs on Dispatchers.Main, and tests
 * that need toasts or navigation wait on them through the rule.
 */
package app.ui.screens

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavHostController
import backend.TestBackend
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlinx.coroutines.Dispatchers

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SettingsScreenTest {
    @get:Rule
    val rule = createComposeRule(Dispatchers.Main)

    /** Starts the backend with the starting data, its app_version's code replaced. */
    private fun startBackendWithServerVersion(versionCode: Int) {
        val data = JsonParser.parseString(File("stubs/shop-data.json").readText()).asJsonObject
        data.getAsJsonObject("app_version").addProperty("versionCode", versionCode)
        data.getAsJsonObject("app_version").addProperty("versionName", "9.9")
        val file = File.createTempFile("shop-data", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        System.setProperty("stubs.data", file.path)
        TestBackend.start()
    }

    /** Waits for the condition, running what the network threads post to the main looper. */
    @After
    fun plainData() {
        // Cleared after each test, so a later TestBackend.start does not keep the edited version.
        System.clearProperty("stubs.data")
    }

    /**
     * Calling startBackendWithServerVersion(2) mid-test restarts the backend on the same port
     * while the screen stays composed, so the second tap on Cek Update reads the newer version.
     */
    @Test
    fun theUpdateCheckOpensItsDialogOnlyWhenTheServerNamesANewerVersion() {
        // The installed build is version 1 (1.0.0, the manifest's): the server's 1 is not newer,
        // so only a toast answers; after the server names 2 the same row opens the dialog.
        startBackendWithServerVersion(1)
        rule.setContent { settingsScreen(rememberNavController()) }
        rule.onNodeWithText("Cek Update").performClick()
        rule.waitForToast("Aplikasi sudah versi terbaru (1.0.0)")
        rule.waitForText("Cek Update")
        // Perbarui is the dialog's button, so zero matching nodes means no dialog opened.
        assertEquals(0, rule.onAllNodesWithText("Perbarui").fetchSemanticsNodes().size)

        startBackendWithServerVersion(2)
        rule.onNodeWithText("Cek Update").performClick()
        rule.waitForText("Perbarui")
        rule.onNodeWithText("Versi baru tersedia (9.9)").assertExists()
        rule.onNodeWithText("Versi Anda: 1.0.0").assertExists()
        rule.onNodeWithText("Nanti").performClick()
        rule.waitFor { rule.onAllNodesWithText("Perbarui").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theListShowsTheGeneralGroupThenTheOtherSettingsThenTheAppVersion() {
        TestBackend.start()
        rule.setContent { settingsScreen(rememberNavController()) }
        // Top edges in root coordinates: each group must start strictly below the one before it.
        val tops = listOf("Umum", "Lainnya", "Versi Aplikasi 1.0.0").map {
            rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top
        }
        assertTrue(tops.toString(), tops[0] < tops[1] && tops[1] < tops[2])
    }

    @Test
    fun aboutUsFromSettingsShowsTheLogoTheCardAndTheFiveBranchesInOrder() {
        TestBackend.start()
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "settings") {
                composable("settings") { settingsScreen(nav) }
                composable("about_us") { AboutUsScreen(nav) }
            }
        }
        rule.onNodeWithText("Tentang Kami").performClick()
        // tops == tops.sorted() allows equal tops but no reversal, and the logo must sit strictly
        // above the Vape Store card.
        val tops = listOf("Vape Store", "Cabang Kami", "Kemiling", "Kampung Baru", "Pahoman", "Krui", "Kedaton").map {
            rule.onNodeWithText(it).fetchSemanticsNode().boundsInRoot.top
        }
        assertTrue(tops.toString(), rule.onNodeWithContentDescription("Logo").fetchSemanticsNode().boundsInRoot.top < tops[0] && tops == tops.sorted())
    }

    @Test
    fun deletingTheAccountAsksFirstThenSendsTheRequest() {
        TestBackend.start()
        rule.setContent { settingsScreen(rememberNavController()) }
        rule.onNodeWithText("Hapus Akun").performClick()
        rule.onNodeWithText("Hapus permanen akun dan data Anda?").assertExists()
        // Matching is exact, so Hapus picks the dialog's button and not the Hapus Akun row.
        rule.onNodeWithText("Hapus").performClick()
        // The request is sent asynchronously, so the toast is polled for before checking that the
        // dialog has closed.
        rule.waitFor { ShadowToast.getTextOfLatestToast() == "Permintaan penghapusan akun dikirim" }
        rule.waitFor { rule.onAllNodesWithText("Hapus permanen akun dan data Anda?").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aCategorySwitchedOffInSettingsHidesItsNotifications() {
        // The starting data's one notification ("Selamat datang", type info) falls to Promo, the
        // only category saved by default.
        TestBackend.start()
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "notification_list") {
                composable("notification_list") { NotificationListScreen(nav) }
                composable("settings") { settingsScreen(nav) }
            }
        }
        rule.waitForText("Selamat datang")

        // Navigating from the test goes through runOnIdle so that it runs on the main thread with
        // composition idle.
        rule.runOnIdle { nav.navigate("settings") }
        rule.onNodeWithText("Fokus: Promo").assertExists()
        // Switching Status Pesanan on and Promo off, then saving, moves the focus label from Promo
        // to Status Pesanan.
        rule.onNodeWithText("Notifikasi").performClick()
        rule.onNodeWithText("Status Pesanan").performClick()
        rule.onNodeWithText("Promo").performClick()
        rule.onNodeWithText("Simpan").performClick()
        rule.onNodeWithText("Fokus: Status Pesanan").assertExists()

        rule.runOnIdle { nav.navigate("notification_list") }
        // Once Promo is off, the welcome notification is filtered out and the list shows its empty
        // state.
        rule.waitForText("Belum ada notifikasi")
        assertEquals(0, rule.onAllNodesWithText("Selamat datang").fetchSemanticsNodes().size)
    }
}
