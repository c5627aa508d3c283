package app.compose

import androidx.compose.runtime.State

/**
 * Several single-argument callbacks sharing one class; [kind] selects the one that runs (kind 0,
 * activity-compose's launcher registration; the app's kinds moved to AppUiLambda.kt).
 */
class UiLambda(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val fourth: Any?,

    val state: State<*>,

    val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {

        when (kind) {

            // The registration result is stored in the holder, and the returned disposer reads it
            // later; dispose fails if it was never set.
            0 -> {

                val holder = first as d.a_2

                val registry = second as c.k

                val key = third as String

                val contract = fourth as j2.u

                holder.a = registry.c(key, contract, c.s_2(state, 2))

                return EffectDisposer(holder, 0)

            }

            // Kinds 1, 2 and the rest, the app's list and upload callbacks, are in AppUiLambda.kt.

        }

        return Unit

    }

}
