package app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a branch's map address in whatever app views it; kind 0 is the only one the callers make. */
class BranchClickHandler(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(mapUrl: Any?): Any? {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl as String)))
        return Unit
    }
}
