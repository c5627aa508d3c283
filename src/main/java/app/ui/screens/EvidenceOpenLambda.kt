package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens one piece of return evidence (a video link) in a viewer app; kind 4 is the refund review's. */
class EvidenceOpenLambda(
    private val kind: Int,
    private val context: Context,
    private val url: String,
) : () -> Unit {
    override fun invoke() {
        // NEW_TASK lets the viewer start even when context is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // With no app to open the link this throws. The catch only prints the trace, so the
            // tap does nothing.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
