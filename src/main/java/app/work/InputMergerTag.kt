package app.work

object InputMergerTag {
    /**
     * Log tag built once through WorkLogger's prefix helper.
     */
    val TAG: String = WorkLogger.tagWithPrefix("InputMerger")
}
