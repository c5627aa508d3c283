package app.ui.screens

import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList

private class PickedUrisAppender(
    private val selectedUris: SnapshotStateList<Uri>,
    private val limit: Int,
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // Variant 0 keeps up to five picked items, every other variant up to two
        when (limit) {
            0 -> selectedUris.addAll(uris.take(5))
            else -> selectedUris.addAll(uris.take(2))
        }
    }
}
