package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.navigation.compose.rememberNavController
import app.invoice.style.AppPreferences
import backend.TestBackend
import com.example.vapestore.data.User
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StampCardTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun aRewardCannotBeClaimedWithTooFewStamps() {
        // Three stamps on a ten-stamp card leave 10 - 3 = 7, so no claim button may show.
        AppPreferences.currentUser = User(id = 2, name = "Budi", email = "budi@shop.test", stamps = 3)
        rule.setAppContent { EventScreen(rememberNavController()) }

        rule.onNodeWithText("Kartu Stamp Saya").assertIsDisplayed()
        rule.onNodeWithText("7 stamp lagi untuk klaim hadiah!").assertIsDisplayed()
        assertEquals(0, rule.onAllNodesWithText("Klaim Hadiah").fetchSemanticsNodes().size)
        // The balance loads from the server and is kept with the user.
        rule.waitFor { AppPreferences.currentUser?.balance == 3 }
    }

    @Test
    fun aFullCardShowsTheClaimButton() {
        // Ten stamps fill the card, which must bring up the claim button.
        AppPreferences.currentUser = User(id = 2, name = "Budi", email = "budi@shop.test", stamps = 10)
        rule.setAppContent { EventScreen(rememberNavController()) }

        // The button's label comes from PlaceholderLambdas' lambda.
        rule.waitForText("Klaim Hadiah")
    }
}
