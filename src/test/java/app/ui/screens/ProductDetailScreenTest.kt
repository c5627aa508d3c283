/*
 * Robolectric Compose tests of the product detail screen, run against a backend restarted before
 * each test with no signed-in user. showDetail hosts the screen as the start destination of a
 * NavHost whose checkout and admin form routes are empty, so a test checks navigation through the
 * nav controller's current route, back stack and arguments rather than through what those screens
 * draw. The tests cover strength choice and the price written to the cart, the buy-now guard, the
 * top bar's back, share and edit actions, and writing a review. nav is a lateinit set during
 * composition, so it may only be read after showDetail or a test's own setAppContent has run.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.room.addToCart
import androidx.test.core.app.ApplicationProvider
import app.chat.CartController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.Combination
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.User
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// A tall, wide screen, so every list item is composed and every sheet button is on screen
@Config(qualifiers = "w800dp-h2400dp")
class ProductDetailScreenTest {
    @get:Rule
    // The screen runs on the app's own dispatcher (setAppContent), so its coroutines resume on the main looper.
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Runs before every test: the backend restarts with its starting data and the signed-in user
     * is cleared, so a user set by the review test does not carry into the next test.
     */
    @Before
    fun startBackend() {
        backend.TestBackend.start()
        AppPreferences.currentUser = null
    }

    /**
     * True when at least one node has exactly this text; unlike onNodeWithText it neither fails on
     * zero matches nor on several, which lets it be polled inside waitFor.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Assigned inside the composition; reading it before a composition has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavHostController

    /**
     * The admin form route declares productId as a query argument, which is how the edit test
     * reads the opened product's id back from the back stack entry.
     */
    private fun showDetail(productId: Int) {
        rule.setAppContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "detail") {
                composable("detail") { ProductDetailScreen(nav, productId) }
                composable("checkout") {}
                composable("admin_product_form?productId={productId}") {}
            }
        }
    }

    /**
     * The click on 6mg only shows that the strength is selectable on screen; the cart row is then
     * written by calling addToCart directly with the same selection.
     */
    @Test
    fun detailShowsTheVariantsAndAChosenVariantIsStoredInTheCart() {
        showDetail(1)
        rule.waitFor { shown("Nikotin") }
        rule.onNodeWithText("3mg").assertExists()
        rule.onNodeWithText("6mg").performClick()

        // The cart insert of the first commit, for the product and variant shown
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cart = CartController(app)
        runBlocking {
            // Emptied first, so the size of 1 checked below counts only this insert.
            cart.cartRepository.clear()
            // The product is fetched from the backend again rather than taken from the screen, so
            // the price comes from its combinations as served.
            addToCart(mapOf("Nikotin" to "6mg"), RetrofitClient.instance.getProductDetail(1).data, cart)
        }
        // Idles the main looper so that work posted there by the insert has run before the cart is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // first() takes the flow's current list once instead of collecting it forever.
        val items = runBlocking { cart.cartRepository.allCartItems.first() }
        assertEquals(1, items.size)
        assertEquals(1, items[0].productId)
        // The selection map is stored as JSON: mapOf("Nikotin" to "6mg") becomes exactly
        // {"Nikotin":"6mg"}.
        assertEquals("{\"Nikotin\":\"6mg\"}", items[0].variantSelection)
        // The "Nikotin: 6mg" combination's own price, not the promo price
        assertEquals(125_000.0, items[0].productPrice, 0.0)
    }

    /**
     * With "Nikotin: 13mg" listed before "Nikotin: 3mg", a price lookup that matched by containing
     * "3mg" would take the 13mg row's 140,000; the expected 118,000 is the 3mg row's own price.
     */
    @Test
    fun aChosenStrengthTakesItsOwnCombinationsPriceNotThatOfOneWhoseNameHoldsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val cart = CartController(app)
        // Only the combinations are replaced through copy; every other field of product 1 is kept
        // as served.
        val liquid = runBlocking { RetrofitClient.instance.getProductDetail(1).data }
        // A liquid sold at 13mg and 3mg: "3mg" stands inside "13mg"
        val twoStrengths = liquid.copy(combinations = listOf(Combination("Nikotin: 13mg", 5, 140_000.0), Combination("Nikotin: 3mg", 5, 118_000.0)))
        runBlocking {
            cart.cartRepository.clear()
            addToCart(mapOf("Nikotin" to "3mg"), twoStrengths, cart)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // single() also fails if more than one row was written.
        assertEquals(118_000.0, runBlocking { cart.cartRepository.allCartItems.first() }.single().productPrice, 0.0)
    }

    /**
     * Before a strength is picked, Beli Sekarang shows a toast naming the variant to choose and
     * the route stays on detail; after 6mg is picked, the same button navigates to checkout.
     */
    @Test
    fun buyNowOpensCheckoutWithTheChosenVariantOnlyOnceOneIsChosen() {
        showDetail(1)
        rule.waitFor { shown("Nikotin") }
        rule.onNodeWithText("Beli Sekarang").performClick()
        assertEquals("Pilih Nikotin terlebih dahulu", ShadowToast.getTextOfLatestToast())
        assertEquals("detail", nav.currentDestination?.route)

        rule.onNodeWithText("6mg").performClick()
        rule.onNodeWithText("Beli Sekarang").performClick()
        rule.waitForIdle()
        assertEquals("checkout", nav.currentDestination?.route)
        // After navigating, detail is the previous entry; its savedStateHandle holds the items
        // under checkout_items, and single() checks that exactly one item was handed over, with a
        // quantity of 1.
        val item = nav.previousBackStackEntry!!.savedStateHandle.get<List<CartItem>>("checkout_items")!!.single()
        assertEquals(1, item.productId)
        assertEquals(1, item.quantity)
        assertEquals("{\"Nikotin\":\"6mg\"}", item.variantSelection)
        assertEquals(125_000.0, item.productPrice, 0.0)
    }

    /**
     * Detail is pushed above the list at runtime, so the back stack has an entry under it for the
     * back arrow to return to.
     */
    @Test
    fun theTopBarsBackArrowGoesBack() {
        rule.setAppContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "list") {
                composable("list") { Text("the list") }
                composable("detail") { ProductDetailScreen(nav, 1) }
            }
        }
        // Navigating inside runOnIdle runs the call on the main thread once composition is idle.
        rule.runOnIdle { nav.navigate("detail") }
        rule.waitFor { shown("Nikotin") }
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitFor { shown("the list") }
    }

    /**
     * The super_admin role is written under admin_gate_role before the screen is composed, so the
     * Edit Product action is available when the screen first reads the role.
     */
    @Test
    fun theTopBarSharesTheProductAndASuperAdminOpensItsEditForm() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppPreferences.getEncryptedPrefs(app).edit().putString("admin_gate_role", "super_admin").commit()
        showDetail(1)
        rule.waitFor { shown("Nikotin") }

        rule.onNodeWithContentDescription("Share").performClick()
        // Robolectric records started activities on the application's shadow; Share starts a
        // chooser that wraps the send intent, whose EXTRA_TEXT must end with product 1's link.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assert(text.endsWith("https://shop.example/product/1"))

        rule.onNodeWithContentDescription("Edit Product").performClick()
        rule.waitForIdle()
        // The route's productId argument is read back as the string "1".
        assertEquals("1", nav.currentBackStackEntry?.arguments?.getString("productId"))
        AppPreferences.getEncryptedPrefs(app).edit().remove("admin_gate_role").commit()
    }

    /**
     * A signed-in user is needed for Tulis Ulasan to appear; product 3 is used, and the typed text
     * must appear on the page after Kirim.
     */
    @Test
    fun aReviewIsSentAndReadBack() {
        AppPreferences.currentUser = User(id = 2, name = "Budi Santoso", email = "budi@shop.test")
        showDetail(3)
        rule.waitFor { shown("Tulis Ulasan") }
        rule.onNodeWithText("Tulis Ulasan").performScrollTo().performClick()
        rule.onNodeWithText("Kirim").assertExists()
        // The first node with a set-text action is taken as the review field.
        rule.onAllNodes(androidx.compose.ui.test.hasSetTextAction())[0].performTextInput("Mantap, awet")
        rule.onNodeWithText("Kirim").performClick()

        rule.waitFor { shown("Mantap, awet") }
        // Once reviewed, the write button is gone
        rule.waitFor(timeoutMillis = 5_000) { !shown("Tulis Ulasan") }
    }

    /**
     * Waiting for both the product name and its Warna variant makes sure the page has loaded, so
     * the absence checks below cannot pass on a screen that is still empty.
     */
    @Test
    fun withoutASignedInUserNoReviewCanBeWritten() {
        showDetail(3)
        rule.waitFor { shown("Pod Starter Kit") && shown("Warna") }
        assert(!shown("Tulis Ulasan"))
        // The edit button is a super admin's only
        rule.onNodeWithContentDescription("Edit Product").assertDoesNotExist()
    }
}
