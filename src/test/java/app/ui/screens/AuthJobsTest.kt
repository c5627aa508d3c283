/*
 * Drives the login, register, Google sign-in, logout and change-password flows through the app's
 * own screens against TestBackend, then checks where navigation lands and what ends up in
 * AppPreferences and its encrypted prefs. Before each test, startBackend starts the backend and
 * clears the in-memory session, and showApp composes the auth routes. type and logIn fill fields
 * by their order on screen. Results are read back through the nav controller, ShadowToast, the
 * backend's mail log and RetrofitClient. After each test the Google account kept by
 * signInWithGoogle is forgotten.
 */
package app.ui.screens

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.material3.Text
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.invoice.style.AppPreferences
import app.ui.NavClickHandler
import com.example.vapestore.data.User
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var navController: NavHostController

    @Before
    fun startBackend() {
        backend.TestBackend.start()
        // currentUser and accessToken are held on AppPreferences itself rather than on the test
        // instance, so without this reset a session set by an earlier test would carry over.
        AppPreferences.currentUser = null
        AppPreferences.accessToken = null
    }

    /** Forgets the Google account a test kept as the last signed-in one. */
    @After
    fun forgetGoogleAccount() = zbn.zbc(context).zbd()

    /**
     * The auth routes with the app's own screens; home only says where the user landed. The
     * content is set on the activity, so its coroutines resume on the main looper as in the app.
     */
    private fun showApp(start: String) {
        rule.activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = start) {
                composable("login") { LoginScreen(navController) }
                composable("register") { RegisterScreen(navController) }
                composable("home") { Text("HOME") }
            }
        }
        rule.waitForIdle()
    }

    /**
     * Takes the index-th editable field in semantics order (on login, 0 is email and 1 is
     * password) and appends the text, so typing into a filled field adds to what is already there.
     */
    private fun type(index: Int, text: String) =
        rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    private fun logIn(email: String, password: String) {
        type(0, email)
        type(1, password)
        // The fields stay filled afterwards, which lets a test click MASUK again without retyping.
        // performScrollTo brings the button into view first.
        rule.onNodeWithText("MASUK").performScrollTo().performClick()
    }

    @Test
    fun logInWithTheRightPasswordLandsTheSessionInAppPreferences() {
        showApp("login")
        logIn("budi@shop.test", "budi123")
        landsHomeAs("budi@shop.test")
        // The saved user is only checked to contain the email. The saved token must equal the
        // in-memory one and must not be empty.
        val prefs = AppPreferences.getEncryptedPrefs(context)
        assertTrue(prefs.getString("user", "")!!.contains("budi@shop.test"))
        assertEquals(AppPreferences.accessToken, prefs.getString("access_token", null))
        assertTrue(!AppPreferences.accessToken.isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndALockRefusesTheForm() {
        showApp("login")
        logIn("budi@shop.test", "salah")
        // The error arrives with the server's reply, hence the wait. Afterwards no user is set and
        // the route is still login.
        rule.waitForToast("Email atau password salah")
        assertNull(AppPreferences.currentUser)
        assertEquals("login", navController.currentDestination?.route)

        // While login_lock_until lies ahead the form is refused before any request.
        AppPreferences.getEncryptedPrefs(context).edit()
            .putLong("login_lock_until", System.currentTimeMillis() + 125_000).commit()
        rule.onNodeWithText("MASUK").performScrollTo().performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Akun terkunci. Coba lagi dalam 2m"))
    }

    @Test
    fun anAdminLogsInWithTheMailedCodeInTheOtpDialogAndBatalClosesIt() {
        showApp("login")
        logIn("admin@shop.test", "admin123")
        // With the right password an admin gets the Verifikasi dialog instead of going home.
        rule.waitForText("Verifikasi")
        rule.onNodeWithText("Batal").performClick()
        // Waiting until no node reads Verifikasi confirms that Batal closed the dialog.
        rule.waitFor { rule.onAllNodesWithText("Verifikasi").fetchSemanticsNodes().isEmpty() }

        // The fields still hold the admin's email and password, so this second click asks for a
        // code again.
        rule.onNodeWithText("MASUK").performScrollTo().performClick()
        rule.waitForText("Verifikasi")
        // last takes the newest mail addressed to the admin, so this attempt's code is used even
        // if the cancelled attempt mailed its own. The mail body is the code itself.
        val otp = backend.ShopBackend.mails().last { it.get("to").asString == "admin@shop.test" }.get("body").asString
        rule.onNodeWithText("Kode OTP").performTextInput(otp)
        rule.onNodeWithText("Verifikasi").performClick()
        landsHomeAs("admin@shop.test")
    }

    /**
     * Taps "Masuk dengan Google" and plays the part of Google's sign-in activity, which has no host
     * here, as it does it: the picked account (none: the sign-in failed) is kept as the last
     * signed-in one (zbn is the library's store of it) and handed back in the result. The account
     * dialog shows the account or the failure, and Lanjutkan is tapped.
     */
    private fun signInWithGoogle(email: String?) {
        rule.onNodeWithText("Masuk dengan Google").performScrollTo().performClick()
        rule.waitForIdle()
        // nextStartedActivityForResult is the sign-in intent the screen started, and receiveResult
        // answers it as if that activity had finished. A failure is answered with RESULT_CANCELED
        // and no account extra.
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        val result = Intent()
        if (email != null) {
            val account = GoogleSignInAccount.fromAccount(Account(email, "com.google"))
            zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
            result.putExtra("googleSignInAccount", account)
        }
        shadowOf(rule.activity).receiveResult(started.intent, if (email != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        rule.waitForText("Konfirmasi Akun Google")
        // substring matching is used because the dialog shows the email or the failure message
        // among other words.
        rule.onNodeWithText(email ?: "Gagal login Google", substring = true).assertExists()
        rule.onNodeWithText("Lanjutkan").performClick()
    }

    private fun landsHomeAs(email: String) {
        rule.waitFor { navController.currentDestination?.route == "home" }
        // The !! fails the test if no user was saved by the time home is reached.
        assertEquals(email, AppPreferences.currentUser!!.email)
    }

    @Test
    fun googleSignInShowsAFailureAndSignsACustomerInWithAMailedPassword() {
        showApp("login")
        // With no account signed in, Lanjutkan only closes the dialog.
        signInWithGoogle(null)
        // The dialog's title disappearing shows that Lanjutkan dismissed it without leaving login.
        rule.waitFor { rule.onAllNodesWithText("Konfirmasi Akun Google").fetchSemanticsNodes().isEmpty() }

        signInWithGoogle("sari@shop.test")
        // A customer signing in with Google is shown a generated password, which must equal the
        // body of the mail sent under the subject Password akun.
        rule.waitForText("Password acak untuk akun Anda:")
        val mail = backend.ShopBackend.mails().last { it.get("to").asString == "sari@shop.test" }
        assertEquals("Password akun", mail.get("subject").asString)
        rule.onNodeWithText(mail.get("body").asString).assertExists()
        rule.onNodeWithText("Kirim ke Email").assertExists()
        // OK finishes the sign-in and lands home as that customer.
        rule.onNodeWithText("OK").performClick()
        landsHomeAs("sari@shop.test")
    }

    @Test
    fun anAdminsGoogleSignInAsksForTheMailedCodeAndGoesHome() {
        showApp("login")
        signInWithGoogle("admin@shop.test")
        rule.waitForText("Verifikasi OTP Admin")
        // The sign-in's challenge mails a code, the dialog's OTP request a new one, which counts.
        rule.waitFor { backend.ShopBackend.mails().size == 2 }
        // Waiting for exactly two mails presumes the mail log was empty when the test began. The
        // newer of the two holds the code the dialog accepts.
        rule.onNodeWithText("Kode OTP").performTextInput(backend.ShopBackend.mails().last().get("body").asString)
        rule.onNodeWithText("Verifikasi").performClick()
        landsHomeAs("admin@shop.test")
    }

    @Test
    fun registerThenLogIn() {
        showApp("login")
        // navigate is called on the UI thread. Once no MASUK node remains, the login screen has
        // been replaced.
        rule.runOnUiThread { navController.navigate("register") }
        rule.waitFor { rule.onAllNodesWithText("MASUK").fetchSemanticsNodes().isEmpty() }
        // The fields' labels are the register screen's holder lambdas.
        rule.onNodeWithText("Nama Lengkap").assertExists()
        rule.onNodeWithText("Konfirmasi Password").assertExists()
        // The register fields in order are name, email, password and confirmation. Here the
        // confirmation rina12 differs from rina123.
        type(0, "Rina")
        type(1, "rina@shop.test")
        type(2, "rina123")
        type(3, "rina12")
        rule.onNodeWithText("DAFTAR").performScrollTo().performClick()
        rule.waitForToast("Password tidak sama")

        // type appends, so adding 3 turns the confirmation from rina12 into rina123, which matches
        // the password.
        type(3, "3")
        rule.onNodeWithText("DAFTAR").performScrollTo().performClick()
        rule.waitForToast("Registrasi Berhasil, Silakan Login")
        // DAFTAR vanishing means the register screen left after success, back to login, where
        // logIn types into fields 0 and 1.
        rule.waitFor { rule.onAllNodesWithText("DAFTAR").fetchSemanticsNodes().isEmpty() }

        logIn("rina@shop.test", "rina123")
        rule.waitFor { navController.currentDestination?.route == "home" }
        // The name typed at registration comes back on the logged-in user.
        assertEquals("Rina", AppPreferences.currentUser!!.name)
    }

    @Test
    fun logOutClearsTheSessionAndGoesToLogin() {
        showApp("home")
        // A session is saved directly, in memory and in the encrypted prefs, so the logout has
        // something to clear.
        AppPreferences.saveUser(context, User(id = 2, name = "Budi", email = "budi@shop.test", role = 0))
        AppPreferences.saveSession(context, "token-abc", isAdmin = 0, adminOtp = 0)

        // The handler is built with these arguments and invoked on the UI thread. The assertions
        // below show that it clears the session and moves to login.
        rule.runOnUiThread { NavClickHandler(navController, mutableStateOf<Any?>(true), 9).invoke() }
        rule.waitForIdle()

        // Both the in-memory values and the encrypted keys user and access_token must be gone.
        assertNull(AppPreferences.currentUser)
        assertNull(AppPreferences.accessToken)
        val prefs = AppPreferences.getEncryptedPrefs(context)
        assertNull(prefs.getString("user", null))
        assertNull(prefs.getString("access_token", null))
        assertEquals("login", navController.currentDestination?.route)
    }
    @Test
    fun changePasswordWithAWrongOldPasswordIsRefused() {
        showApp("home")
        val budi = User(id = 2, name = "Budi Santoso", email = "budi@shop.test", role = 0)
        // isLoading starts true, so the assertion below proves the action reset it after the
        // refusal.
        val isLoading = mutableStateOf(true)
        runBlocking {
            // runBlocking runs the action in its own scope and returns only when that work is
            // done, so the toast can be read straight after. salah is the wrong old password and
            // baru123 the new one.
            PasswordChangeAction(budi, context, navController, isLoading, mutableStateOf("salah"), mutableStateOf("baru123"))
                .invoke(this)
        }
        assertEquals("Password lama salah", ShadowToast.getTextOfLatestToast())
        assertEquals(false, isLoading.value)

        // The old password still logs in.
        rule.runOnUiThread { navController.navigate("login") }
        // HOME vanishing means login replaced it. The unchanged password budi123 must then still
        // reach home.
        rule.waitFor { rule.onAllNodesWithText("HOME").fetchSemanticsNodes().isEmpty() }
        logIn("budi@shop.test", "budi123")
        rule.waitFor { navController.currentDestination?.route == "home" }
    }
}
