/*
 * Checks CommunityScreen against TestBackend with posts seeded through RetrofitClient as multipart
 * text bodies before composition. A like updates the count once, on screen and on the server. A
 * new post from the dialog appears at the top of the reloaded feed, and a post opens its comments.
 * Under a NavHost, a tip opens its detail and the back arrow returns to the feed.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import backend.TestBackend
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class CommunityScreenTest {
    @get:Rule
    val rule = createComposeRule(Dispatchers.Main)

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @Test
    fun theFeedLoadsALikeCountsOnceAndANewPostAppears() {
        // Both parts of createPost are sent as plain-text request bodies: the first is "3" and the
        // second is the content.
        val text = "text/plain".toMediaType()
        runBlocking { RetrofitClient.instance.createPost("3".toRequestBody(text), "Mango ice paling segar".toRequestBody(text)) }
        // The returned customer's id is the viewer whose liked state and counts getPosts reports.
        val budi = AdminSession.signInCustomer()
        rule.setContent { CommunityScreen(NavController(context)) }

        rule.waitForText("Mango ice paling segar")
        // The seeded post starts with no likes, so its like button reads 0 Suka.
        rule.onNodeWithText("0 Suka").performClick()
        rule.waitForText("1 Suka")
        // single shows the seeded post is the only one. One like and isLiked true for this viewer
        // confirm the click counted once.
        val liked = runBlocking { RetrofitClient.instance.getPosts(budi.id) }.data!!.single()
        assertEquals(1, liked.likes)
        assertTrue(liked.isLiked)

        // Tapping the prompt opens the post dialog, whose only editable field takes the text.
        rule.onNodeWithText("Apa yang Anda pikirkan?").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("Coil baru awet dua minggu")
        rule.onNodeWithText("Posting").performClick()
        // The dialog closes once the post is up, and the reloaded feed shows it.
        rule.waitFor {
            rule.onAllNodesWithText("Posting").fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodesWithText("Coil baru awet dua minggu").fetchSemanticsNodes().isNotEmpty()
        }
        val posts = runBlocking { RetrofitClient.instance.getPosts(budi.id) }.data!!
        // The new post comes before the seeded one, newest first.
        assertEquals(listOf("Coil baru awet dua minggu", "Mango ice paling segar"), posts.map { it.content })
    }

    @Test
    fun aTipOpensUnderTheTipsBarAndItsBackArrowReturns() {
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "community") {
                composable("community") { CommunityScreen(nav) }
                // The articleId path argument is read as a string and parsed to Int. The !! fails
                // if it is missing.
                composable("tips_detail/{articleId}") { TipsDetailScreen(nav, it.arguments?.getString("articleId")!!.toInt()) }
            }
        }
        // The tips tab has to be selected before an article title can be tapped.
        rule.onNodeWithText("Tips & Trik").performClick()
        rule.onNodeWithText("Cara Merawat Coil Agar Awet").performClick()
        // The tab row is gone with the feed, so the words are the detail's bar title.
        rule.waitFor { rule.onAllNodesWithText("Feed & Diskusi").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Tips & Trik").assertExists()
        // Back leaves the detail, and the feed's tab label shows again.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Feed & Diskusi")
    }

    @Test
    fun aPostOpensItsComments() {
        val text = "text/plain".toMediaType()
        runBlocking { RetrofitClient.instance.createPost("3".toRequestBody(text), "Pod baru sudah datang".toRequestBody(text)) }
        val budi = AdminSession.signInCustomer()
        // The post's id, read back from the server, is what the comment is attached to.
        val post = runBlocking { RetrofitClient.instance.getPosts(budi.id) }.data!!.single()
        runBlocking { RetrofitClient.instance.addComment(post.id, budi.id, "Sudah coba, mantap") }
        rule.setContent { CommunityScreen(NavController(context)) }

        rule.waitForText("Pod baru sudah datang")
        // Tapping the post's text opens it, and the comment added through the API must show.
        rule.onNodeWithText("Pod baru sudah datang").performClick()
        rule.waitForText("Sudah coba, mantap")
    }
}
