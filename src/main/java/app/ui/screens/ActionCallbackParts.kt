package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The value ActionCallback's copy-and-hide (case 2) copies from its source state into its option
 * state; no file names what it holds, and nothing builds that variant yet.
 */
class SelectedOption

/** The flag setter ActionCallback's copy-and-hide calls last, to hide what it copied from. */
object StateHelpers {
    /**
     * JvmStatic lets Java callers write StateHelpers.setShown without going through INSTANCE.
     */
    @JvmStatic
    fun setShown(state: MutableState<Boolean>, shown: Boolean) {
        // Writing the value recomposes whatever reads this flag, which is how the source
        // disappears.
        state.value = shown
    }
}

/**
 * The coroutine ActionCallback's state update (case 1) launches with its six states. No file tells
 * what it updates and nothing builds that variant, so it holds the states and does no work.
 */
class StateUpdateCoroutine(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val fifth: MutableState<*>,
    private val sixth: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {}
}
