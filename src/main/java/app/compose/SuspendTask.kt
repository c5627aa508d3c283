package app.compose

import kotlinx.coroutines.flow.Flow

/**
 * Any flow passed in is accepted and left uncollected.
 */
class SuspendTask : suspend (Flow<*>) -> Unit {

    // The flow is ignored; nothing is collected.
    override suspend fun invoke(flow: Flow<*>) {
    }

}
