/*
 * Value holder for a content URI and whether its descendants count, with equality and hashing
 * based on both fields.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(val forDescendants: Boolean, val uri: Uri) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    /**
     * Hashes the same two fields that equals compares, so equal triggers always produce equal
     * hashes.
     */
    override fun hashCode(): Int {
        return 31 * uri.hashCode() + forDescendants.hashCode()
    }
}
