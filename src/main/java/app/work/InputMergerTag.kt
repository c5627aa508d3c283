/*
 * Holds the input-merger log tag, built with the WorkManager logger's tag prefix.
 */
package app.work

import androidx.work.Logger as WorkLogger

object InputMergerTag {
    val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
}
