package com.example.vapestore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import app.ui.screens.withAppRecomposer
import androidx.work.testing.WorkManagerTestInitHelper
import backend.TestBackend
import com.google.firebase.FirebaseApp
import com.example.vapestore.data.User
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        // Robolectric runs no start-up providers: MainActivity's Firebase token call and the
        // background checks need their libraries set up by hand.
        FirebaseApp.initializeApp(context)
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        TestBackend.start()
        // Past the age gate, so a start without a session ends on the login screen.
        AppPreferences.getEncryptedPrefs(context).edit().putBoolean("age_verified", true).commit()
    }

    @After
    fun signOut() {
        // The session lives in static fields that outlive a test. Clearing them lets the next test
        // start signed out.
        AppPreferences.currentUser = null
        AppPreferences.accessToken = null
        AppPreferences.adminGateRole = null
    }

    // Looked up by name: MainActivity is in the build only once every screen of the graph is. It composes under
    // the window recomposer the app gets, as setAppContent does: under the rule's own, the screens' coroutines
    // resume on OkHttp's threads and can recompose there while the main thread lays out.
    private fun launch(extras: Intent.() -> Unit = {}): ActivityScenario<Activity> = withAppRecomposer {
        ActivityScenario.launch(Intent(context, Class.forName("com.example.vapestore.MainActivity")).apply(extras))
    }

    /**
     * Substring match: a label counts even when it sits inside longer text.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Runs the main looper's clock forward, so the splash timer and the network replies land. */
    private fun waitFor(text: String, present: Boolean = true) {
        rule.waitUntil(timeoutMillis = 15_000) {
            // Under Robolectric the main looper's clock moves only when advanced. Each poll moves
            // it 100 ms, which lets the splash delay elapse.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shown(text) == present
        }
    }

    @Test
    fun theAppStartsAtTheSplashAndLandsOnLoginWithoutASessionAndOnHomeWithOne() {
        launch().use { scenario ->
            rule.waitForIdle()
            // The splash: no bottom bar and no login button yet.
            assertEquals(false, shown("Produk") || shown("MASUK"))
            waitFor("MASUK")
            assertEquals(false, shown("Produk"))
            scenario.onActivity { screenshot(it, "main-activity-login.png") }
        }

        // The user is saved to storage but cleared from memory, so the second launch has to
        // restore the session itself.
        AppPreferences.saveUser(context, User(id = 2, name = "Budi", email = "budi@shop.test", role = 0))
        AppPreferences.currentUser = null
        launch().use { scenario ->
            // The session is restored by MainActivity; home shows the bottom bar.
            waitFor("Produk")
            scenario.onActivity { screenshot(it, "main-activity-home.png") }
            // From the product list, the Home tab goes back to home.
            rule.onAllNodesWithText("Produk")[0].performClick()
            // The home header leaving shows that the product list has replaced home.
            waitFor("Misty Harbor Shop", present = false)
            rule.onAllNodesWithText("Home")[0].performClick()
            waitFor("Misty Harbor Shop")
        }
    }

    @Test
    fun launchExtrasOpenTheProductTheOrdersOrTheNotifications() {
        AppPreferences.saveUser(context, User(id = 2, name = "Budi", email = "budi@shop.test", role = 0))
        // Each launch is closed by use before the next one, so only one activity is running at a
        // time.
        launch { putExtra("product_id", 1) }.use { waitFor("Mango Ice 60ml") }
        // A customer's new order opens the order history; a url opens the notification list.
        launch { putExtra("type", "new_order") }.use { waitFor("Riwayat Pesanan") }
        launch { putExtra("url", "https://shop.test/promo") }.use { waitFor("Notifikasi") }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // At least 1 px in each direction, because createBitmap throws on a zero size, as it would
        // before layout.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots", name)
        // mkdirs lets the first run create target/screenshots.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality of 100 is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
