package androidx.room

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ActionCallback's guarded submit (case 3, the settings row's update check)
 * launches: it runs checkAppVersion (ContentTypeLambda.kt) with the six captured values in its
 * parameter order; checkAppVersion clears the busy flag the click raised. The caller builds it
 * with kind 3.
 */
class SubmitTaskCoroutine(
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
     * The values are cast in checkAppVersion's parameter order. Only the raw MutableState type is
     * checked, so a state holding the wrong value type fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) = checkAppVersion(
        a as Context,
        b as MutableState<String>,
        c as MutableState<String>,
        d as MutableState<String>,
        e as MutableState<Boolean>,
        f as MutableState<Boolean>
    )
}
