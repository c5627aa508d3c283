/*
 * Checks ChatScreen against TestBackend. A message posted through RetrofitClient before
 * composition must show, and a message typed and sent from the screen must clear the input and be
 * stored with the customer as sender. The rule uses Dispatchers.Main, and waits go through
 * waitFor, so replies that reach the main looper get processed.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import backend.TestBackend
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val rule = createComposeRule(Dispatchers.Main)

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theAdminsReplyLoadsAndASentMessageGoesToTheAdmin() {
        // The returned customer supplies the id the seeded message is addressed to and the id
        // messages are read back for.
        val budi = AdminSession.signInCustomer()
        // The message is seeded through the API before composition, so it must appear from the
        // screen's first load.
        runBlocking { RetrofitClient.instance.sendMessage(1, budi.id, "Halo kak, ada yang bisa dibantu?") }
        // A bare NavController is enough because the test never navigates.
        rule.setContent { ChatScreen(NavController(context)) }

        rule.waitForText("Halo kak, ada yang bisa dibantu?")
        rule.onNode(hasSetTextAction()).performTextInput("Stok mango ice ready?")
        rule.onNodeWithContentDescription("Send").performClick()
        // Once sent, the input is emptied and the message stands in the list.
        rule.waitFor {
            rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text.isEmpty() &&
                rule.onAllNodesWithText("Stok mango ice ready?").fetchSemanticsNodes().isNotEmpty()
        }
        // The test expects the customer's message first in the list getMessages returns, with the
        // customer's id as sender.
        val sent = runBlocking { RetrofitClient.instance.getMessages(budi.id) }.data.first()
        assertEquals("Stok mango ice ready?" to budi.id, sent.message to sent.senderId)
    }
}
