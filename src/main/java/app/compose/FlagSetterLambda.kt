/*
 * Suspend callback that sets the shared flag to true whether or not a cause is passed, so the
 * flag's holder can see that it ran.
 */
package app.compose

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlagSetterLambda (

    val flag: Ref.BooleanRef

) : suspend (FlowCollector<*>, Throwable?) -> Unit {

    override suspend fun invoke (

        collector: FlowCollector<*>,

        cause: Throwable?

    ) {

        flag.element = true
    }

}
