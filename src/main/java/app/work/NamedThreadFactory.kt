/*
 * Thread factory that names each thread with a prefix chosen by useWmPrefix, followed by a
 * counter.
 */
package app.work

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(val useWmPrefix: Boolean) : ThreadFactory {
    val threadCounter = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val threadNamePrefix = if (useWmPrefix) "WM.task-" else "androidx.work-"
        // incrementAndGet starts at 1 and gives each thread a distinct number even across threads,
        // as in WM.task-1, WM.task-2.
        return Thread(runnable, threadNamePrefix + threadCounter.incrementAndGet())
    }
}
