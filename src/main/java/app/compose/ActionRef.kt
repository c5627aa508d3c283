package app.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The launcher rememberActionRef registers; the screens start their request with launch. */
class ActionRef(private val launcher: ActivityResultLauncher<Any?>) {
    /**
     * The input must fit the kind. PickVisualMedia takes a PickVisualMediaRequest,
     * RequestPermission a permission string and TakePicture a Uri.
     */
    fun launch(input: Any?) = launcher.launch(input)
}

/**
 * The request a launcher makes, by kind: 2 picks an image from the gallery, 4 asks for a
 * permission, any other kind takes a picture into the given uri.
 */
class ScrollSpec(val kind: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract = when (kind) {
        2 -> ActivityResultContracts.PickVisualMedia()
        4 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.TakePicture()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: android.content.Context, input: Any?) = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: android.content.Intent?) = contract.parseResult(resultCode, intent)

    /**
     * Forwarding this lets RequestPermission answer at once, without an intent, when the
     * permission is already granted.
     */
    override fun getSynchronousResult(context: android.content.Context, input: Any?) = contract.getSynchronousResult(context, input)
}

/** Registers a launcher for the request and hands each result to onResult. */
@Composable
fun rememberActionRef(spec: ScrollSpec, onResult: (Any?) -> Any?): ActionRef {
    val launcher = rememberLauncherForActivityResult(spec) { onResult(it) }
    // Keyed on the launcher, so the ActionRef is rebuilt only when the launcher changes.
    return remember(launcher) { ActionRef(launcher) }
}
