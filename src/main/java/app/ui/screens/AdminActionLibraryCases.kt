package app.ui.screens

import android.graphics.Bitmap
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

// The library bodies that stood among AdminActionCoroutine's kinds: 6 is WorkManager's constraint
// tracking flow, any higher kind the image cropper's bitmap rotation. Both run over minified
// library packages that no served artifact holds under these names, so this file is left out of
// the build; nothing in the app launches these kinds.
@Suppress("UNCHECKED_CAST")
suspend fun adminActionLibraryCase(kind: Int, firstArg: Any?, input: Any?, secondArg: Any?) {
    // Every kind other than 6, lower ones included, takes the rotation branch.
    when (kind) {
            6 -> {
                val adapter = input as a1.a_2
                val item = secondArg as r2.o_2
                // Only entries that accept the item get a flow; the combined stream emits only
                // when its value changes.
                val flows = (adapter.f as List<o2.c_2>).filter {
                    // Entries whose check rejects the item are dropped before any flow is built.
                    it.b(item)
                }.map {
                    callbackFlow(d.m_2(it, null, 11))
                }
                // collect suspends here, so the call returns only when the combined flow ends or
                // its coroutine is cancelled.
                g7.i0_2(flows.toTypedArray())
                    .distinctUntilChanged()
                    .collect(g7.r_2(4, firstArg as n2.e_2, item))
            }
            else -> {
                val rotatedBitmap = input as x2.b_2
                val bitmap = secondArg as Bitmap
                val options = x2.a_2(bitmap, x2.g_2.v(rotatedBitmap.e, bitmap, rotatedBitmap.u, rotatedBitmap.v, rotatedBitmap.w), null, (firstArg as g4.g0_2).a)
                x2.b_2.a(rotatedBitmap, options)
            }
    }
}
