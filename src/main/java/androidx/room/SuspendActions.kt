/*
 * Feeds a cold flow into a MutableStateFlow according to a sharing policy, and runs a Room action
 * inside its own coroutine scope. shareUpstream handles Eagerly and Lazily itself. Any other
 * policy turns subscriber counts into SharingCommand values, and each new command goes to
 * collectState, which starts collection, does nothing, or puts back a stored value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NO_VALUE

class SuspendActions {

    suspend fun <R> runAction(
        db: androidx.room.RoomDatabase,
        scope: kotlinx.coroutines.flow.FlowCollector<R>,
        args: Array<String>,
        action: java.util.concurrent.Callable<R>
    ) {
        // Table observation runs in its own child scope until the collector is cancelled
        kotlinx.coroutines.coroutineScope {
            observeInvalidations(db, scope, args, action)
        }
    }

    suspend fun collectState(
        collectionStrategy: kotlinx.coroutines.flow.SharingCommand,
        coldFlow: kotlinx.coroutines.flow.Flow<kotlin.Any?>,
        flowCollector: kotlinx.coroutines.flow.MutableStateFlow<kotlin.Any?>,
        value: kotlin.Any?
    ) {
        // Branches follow SharingCommand's declared order: 0 is START, 1 is STOP and 2 is
        // STOP_AND_RESET_REPLAY_CACHE.
        when (collectionStrategy.ordinal) {
            0 -> {
                coldFlow.collect(flowCollector)
            }

            1 -> Unit
            2 -> {
                // NO_VALUE marks that no value was supplied, so the cache is cleared and an
                // exception ends the call; otherwise the stored value is emitted again.
                if (value === NO_VALUE) {
                    flowCollector.resetReplayCache()
                    throw java.lang.NullPointerException()
                } else {
                    flowCollector.tryEmit(value)
                }
            }
            else -> throw kotlin.NoWhenBranchMatchedException()
        }
    }


    suspend fun shareUpstream(
        started: kotlinx.coroutines.flow.SharingStarted,
        coldFlow: kotlinx.coroutines.flow.Flow<kotlin.Any?>,
        flowCollector: kotlinx.coroutines.flow.MutableStateFlow<kotlin.Any?>,
        value: kotlin.Any?
    ) {
        if (started === kotlinx.coroutines.flow.SharingStarted.Eagerly) {
            coldFlow.collect(flowCollector)
            return
        }
        if (started === kotlinx.coroutines.flow.SharingStarted.Lazily) {
            // Waits for the first subscriber before collecting
            flowCollector.subscriptionCount.first { it > 0 }
            coldFlow.collect(flowCollector)
            return
        }
        // collectLatest cancels the running collectState when a new command arrives, so a STOP
        // cancels an ongoing collect. distinctUntilChanged keeps a repeated START from restarting
        // it.
        started.command(flowCollector.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command -> collectState(command, coldFlow, flowCollector, value) }
    }
}

