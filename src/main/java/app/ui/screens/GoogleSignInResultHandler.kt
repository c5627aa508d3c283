/*
 * Turns the Google sign-in activity result into an app login. A result code other than -1, a
 * failed account lookup, or an account without an ID token each end in a toast only. With a token,
 * GoogleLoginFlow runs in a coroutine on scope with the screen's state holders.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleSignInResultHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val navController: androidx.navigation.NavHostController,
    private val isLoading: MutableState<Boolean>,
    private val userState: MutableState<Any?>,
    private val tokenState: MutableState<Any?>,
    private val emailState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>,
    private val rememberState: MutableState<Any?>,
    private val eventState: MutableState<Any?>,
    private val navState: MutableState<Any?>
) : (androidx.activity.result.ActivityResult) -> Unit {
    /**
     * The holders are cast to concrete generic types for GoogleLoginFlow; generics are erased, so
     * a holder of another type fails only where its value is later read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        val resultCode = result.resultCode
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            val accountTask = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // Throws ApiException when sign-in failed; the catch shows its status to the user.
                val account = accountTask.getResult(com.google.android.gms.common.api.ApiException::class.java) as GoogleSignInAccount
                val idToken = account.idToken
                // The account's idToken is nullable, and without it there is nothing to hand to
                // the login flow.
                if (idToken != null) {
                    // invoke returns at once; the login continues in this coroutine.
                    scope.launch {
                        GoogleLoginFlow(
                            context, idToken, navController, scope, isLoading, userState as MutableState<String>, tokenState as MutableState<Boolean>,
                            emailState as MutableState<Boolean>, passwordState as MutableState<String>, rememberState as MutableState<String>, eventState as MutableState<Boolean>, navState as MutableState<String>
                        ).run()
                    }
                } else {
                    Toast.makeText(context, "Gagal mendapatkan ID Token Google", Toast.LENGTH_SHORT).show()
                }
            } catch (e: com.google.android.gms.common.api.ApiException) {
                e.printStackTrace()
                Toast.makeText(context, "Google Sign In Error: " + e.status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        } else {
            // Any other code, such as 0 when the user backs out, is shown with its number.
            Toast.makeText(context, "Google Sign In Dibatalkan/Gagal (Code: " + resultCode + ")", Toast.LENGTH_SHORT).show()
        }
    }
}
