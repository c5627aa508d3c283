/*
 * Packs two unrelated callbacks into one function object, and the constructor used decides which
 * one runs. The Context constructor sets kind 1 and handles a Google sign-in ActivityResult. The
 * LifecycleOwner constructor sets kind 0 and serves as a DisposableEffect body. The untyped fields
 * host, state, secondary and tertiary are cast back in invoke to the types each kind stored in
 * them.
 */
package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

// Satu callback untuk dua pemakaian: observer lifecycle (kind 0) dan hasil otorisasi Google (kind 1)
class GoogleSignInCallback : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke, and any value other than 0 falls into the sign-in branch.
     */
    val kind: Int
    /**
     * Holds a Context for kind 1 and a LifecycleOwner for kind 0; the casts in invoke succeed
     * because each constructor pairs its kind with the matching argument types.
     */
    val host: Any
    val state: MutableState<*>
    val secondary: Any
    val tertiary: Any

    constructor(
        context: Context,
        userEmail: MutableState<String>,
        userName: MutableState<String>,
        isGoogleAccountVerified: MutableState<Boolean>
    ) {
        kind = 1
        host = context
        state = userEmail
        secondary = userName
        tertiary = isGoogleAccountVerified
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = host as LifecycleOwner
                val scope = secondary as kotlinx.coroutines.CoroutineScope
                val navController = tertiary as androidx.navigation.NavHostController
                // The caller must pass the DisposableEffectScope, because onDispose is only
                // reachable through it.
                val effectScope = param as DisposableEffectScope
                // Observer lifecycle selama DisposableEffect aktif
                val observer = LifecycleEventHandler(scope, navController, state, 0)
                owner.lifecycle.addObserver(observer)
                // Returning this DisposableEffectResult lets Compose remove the observer when the
                // effect leaves composition or restarts, so each run leaves exactly one observer
                // registered.
                return effectScope.onDispose { owner.lifecycle.removeObserver(observer) }
            }
            else -> {
                val context = host as Context
                val userEmail = state as MutableState<String>
                val userName = secondary as MutableState<String>
                val isGoogleAccountVerified = tertiary as MutableState<Boolean>
                val result = param as androidx.activity.result.ActivityResult
                // Hasil Intent otorisasi Google
                val task = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // An ApiException thrown here skips every state update and shows only the failure
                    // toast.
                    val account = task.getResult(com.google.android.gms.common.api.ApiException::class.java) as GoogleSignInAccount?
                    if (account != null) {
                        val displayName = account.displayName
                        val email = account.email
                        // A missing email or name becomes an empty string, because these states
                        // hold non-null Strings.
                        userEmail.value = email ?: ""
                        userName.value = displayName ?: ""
                        isGoogleAccountVerified.value = true
                        Toast.makeText(context, "Akun Google terverifikasi: $displayName", Toast.LENGTH_SHORT).show()
                    }
                } catch (e: com.google.android.gms.common.api.ApiException) {
                    Toast.makeText(context, "Gagal memverifikasi akun Google", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
                // The sign-in caller only needs the side effects, so Unit is returned.
                return Unit
            }
        }
    }

    /**
     * In this constructor, state is passed on untouched to LifecycleEventHandler in the kind 0
     * branch.
     */
    constructor(owner: LifecycleOwner, scope: kotlinx.coroutines.CoroutineScope, navController: androidx.navigation.NavHostController, state: MutableState<*>) {
        kind = 0
        host = owner
        secondary = scope
        tertiary = navController
        this.state = state
    }
}
