package androidx.room

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine the register form launches: it runs registerUser (ContentTypeLambda.kt) with the
 * six captured values in its parameter order. The callers build it with kind 2.
 */
class c_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val f: Any?,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The values are cast in registerUser's parameter order. Only the raw MutableState type is
     * checked, so a state holding the wrong value type fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) = registerUser(
        a as Context,
        b as NavController,
        c as MutableState<String>,
        d as MutableState<String>,
        e as MutableState<String>,
        f as MutableState<Boolean>
    )
}
