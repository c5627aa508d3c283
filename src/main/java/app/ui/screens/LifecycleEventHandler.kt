/*
 * A lifecycle observer whose behaviour is picked by kind. With kind 0 it refreshes the logged-in
 * user each time the owner resumes, launching reloadCurrentUser in the given coroutine scope. With
 * any other kind it runs a start/stop effect: ON_START invokes the stored function and keeps its
 * result in the shared Ref, and ON_STOP runs that result's stop effect and clears the Ref.
 * reloadCurrentUser fetches the user from the server, saves it, then copies the stored user into
 * the state.
 */
package app.ui.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import com.example.vapestore.data.User
import app.invoice.style.AppPreferences
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavController

/**
 * The three untyped fields are cast according to kind on every event, so they must match it. Kind
 * 0 needs a CoroutineScope, a NavController and a MutableState<User?>. Other kinds need a
 * LifecycleStartStopEffectScope, a Ref.ObjectRef and a function of that scope.
 */
class LifecycleEventHandler(val first: Any, val second: Any, val third: Any, val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val coroutineScope = this.first as CoroutineScope
                val navController = this.second as NavController
                val userState = this.third as MutableState<User?>
                if (event == Lifecycle.Event.ON_RESUME) {
                    val userId = AppPreferences.currentUser?.id ?: 0
                    // A missing user or an id of 0 is taken as no login: no request is made, and
                    // the state just mirrors the stored value.
                    if (userId != 0) {
                        coroutineScope.launch {
                            reloadCurrentUser(userId, navController, userState)
                        }
                    } else {
                        userState.value = AppPreferences.currentUser
                    }
                }
            }
            else -> {
                val scope = this.first as LifecycleStartStopEffectScope
                val state = this.second as Ref.ObjectRef<Any?>
                val transition = this.third as (LifecycleStartStopEffectScope) -> Any?
                when (event) {
                    Lifecycle.Event.ON_START -> {
                        val res = transition.invoke(scope)
                        state.element = res
                    }
                    Lifecycle.Event.ON_STOP -> {
                        val releasable = state.element as LifecycleStopOrDisposeEffectResult?
                        if (releasable != null) {
                            releasable.runStopOrDisposeEffect()
                        }
                        // Cleared so that a second ON_STOP, or one arriving before any ON_START,
                        // finds null and runs nothing.
                        state.element = null
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Fetches the user from the server and stores it; the state then gets the stored user, so on
 * any failure it keeps the one already stored.
 */
suspend fun reloadCurrentUser(userId: Int, navController: NavController, userState: MutableState<User?>) {
    try {
        val response = RetrofitClient.instance.getUser(userId)
        val user = response.data
        if (response.status == "success" && user != null) {
            AppPreferences.saveUser(navController.context, user)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    userState.value = AppPreferences.currentUser
}
