/*
 * Runs a query as a Flow and runs it again when the watched tables change. execute builds a table
 * observer over a conflated signal channel. It then launches a coroutine on the database's
 * transaction dispatcher. That coroutine maps the tables to ids, raises per-table observer counts
 * and syncs triggers when a table gets its first watcher. It then calls the callable once per
 * signal and hands each result to a channel that the collector drains. The observer is
 * unregistered when that loop ends.
 */
package androidx.room

import c2.SQLiteOpenHelperWrapper
import c4.TableObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import r2.SettingsScreen
import java.util.Locale
import java.util.concurrent.Callable

internal class ActionCoroutine<R>(
    private val db: RoomDatabase,
    private val flow: FlowCollector<R>,
    private val tables: Array<String>,
    private val callable: Callable<R>
) {
    suspend fun execute(scope: CoroutineScope) {
        // Conflated, so several signals that arrive while a query is running collapse into one
        // pending re-run.
        val channel = Channel<Unit>(Channel.CONFLATED)
        val observer = TableObserver(tables, channel)
        // Seeding the channel makes the first query run at once, before any table changes.
        channel.trySend(Unit)

        // A calling context that carries a transaction element is rejected.
        if (scope.coroutineContext[TransactionElement] != null) {
            throw ClassCastException()
        }
        val context = SettingsScreen.transactionDispatcher(db)

        // Rendezvous channel: each send suspends until emitAll takes the value, so the next signal
        // is not read before the last result is collected.
        val continuationChannel = Channel<R>()

        scope.launch(context) {
            val tracker = db.invalidationTracker
            // Views are replaced by the tables they are built on.
            val actualTables = LinkedHashSet<String>()
            for (t in tables) {
                if (tracker.viewTables.containsKey(t.lowercase(Locale.US))) {
                    actualTables.addAll(tracker.viewTables[t.lowercase(Locale.US)]!!)
                } else {
                    actualTables.add(t)
                }
            }
            val tablesArray = actualTables.toTypedArray()
            // Names are matched after US-locale lowercasing; an unknown name makes the launched
            // coroutine fail with IllegalArgumentException.
            val tableIds = tablesArray.map { t ->
                tracker.tableIdLookup[t.lowercase(Locale.US)]
                    ?: throw IllegalArgumentException("There is no table with name $t")
            }.toIntArray()
            val wrapper = ObserverWrapper(observer, tableIds, tablesArray)
            // putIfAbsent returns the wrapper already stored for this observer, and in that case
            // the counts below are left unchanged.
            val currentObserver = synchronized(tracker.observerMap) {
                tracker.observerMap.putIfAbsent(observer, wrapper)
            }
            if (currentObserver == null) {
                val tableTracker = tracker.observedTableTracker
                val addedIds = tableIds.copyOf()
                var needsSync = false
                synchronized(tableTracker) {
                    for (tableId in addedIds) {
                        val prevCount = tableTracker.tableObservers[tableId]
                        tableTracker.tableObservers[tableId] = prevCount + 1
                        // A count going from 0 to 1 means the table had no watcher yet; e.g.
                        // counts 0 and 2 for ids 3 and 5 become 1 and 3, and only id 3 forces a
                        // sync.
                        if (prevCount == 0L) {
                            tableTracker.needsSync = true
                            needsSync = true
                        }
                    }
                }
                if (needsSync) {
                    val database = tracker.database
                    // Triggers are synced only on an open database; otherwise only the tracker's
                    // needsSync flag records the change.
                    if (database.isOpenInternal) {
                        tracker.syncTriggers((database.openHelper as SQLiteOpenHelperWrapper).writable())
                    }
                }
            }
            try {
                for (item in channel) {
                    continuationChannel.send(callable.call())
                }
            } finally {
                // Unregisters the observer whether the loop ends normally or the coroutine is
                // cancelled.
                tracker.removeObserver(observer)
            }
        }
        // Suspends the caller, forwarding every query result to the collector for as long as
        // collection runs.
        flow.emitAll(continuationChannel)
    }
}
